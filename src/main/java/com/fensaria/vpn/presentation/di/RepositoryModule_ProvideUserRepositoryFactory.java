/*
 * Binds UserRepository in the same way. get pulls a UserRepositoryImpl from the injected provider
 * and passes it through RepositoryModule, and it throws NullPointerException if the module yields
 * null.
 */
package com.fensaria.vpn.presentation.di;

import com.fensaria.vpn.data.repository.UserRepositoryImpl;
import com.fensaria.vpn.domain.repository.UserRepository;

import javax.inject.Provider;

import java.util.Objects;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Provider<UserRepository> {
  private final Provider<UserRepositoryImpl> userRepositoryImplProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(
      Provider<UserRepositoryImpl> userRepositoryImplProvider) {
    this.userRepositoryImplProvider = userRepositoryImplProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(userRepositoryImplProvider.get());
  }

  /**
   * create only stores the provider without calling it, so no repository exists until get runs.
   */
  public static RepositoryModule_ProvideUserRepositoryFactory create(
      Provider<UserRepositoryImpl> userRepositoryImplProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(userRepositoryImplProvider);
  }

  public static UserRepository provideUserRepository(UserRepositoryImpl userRepositoryImpl) {
    UserRepository repository = RepositoryModule.INSTANCE.provideUserRepository(userRepositoryImpl);
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}

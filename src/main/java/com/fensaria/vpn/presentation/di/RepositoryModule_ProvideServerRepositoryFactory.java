/*
 * Exposes ServerRepositoryImpl through the ServerRepository interface. get obtains the
 * implementation from its provider and hands it to RepositoryModule, which returns the
 * ServerRepository to use, and a null check guards that result.
 */
package com.fensaria.vpn.presentation.di;

import com.fensaria.vpn.data.repository.ServerRepositoryImpl;
import com.fensaria.vpn.domain.repository.ServerRepository;

import javax.inject.Provider;

import java.util.Objects;

public final class RepositoryModule_ProvideServerRepositoryFactory implements Provider<ServerRepository> {
  private final Provider<ServerRepositoryImpl> serverRepositoryImplProvider;

  /**
   * Holding a Provider rather than an instance means no ServerRepositoryImpl is created until get
   * runs. It also leaves the component to decide whether that instance is shared.
   */
  public RepositoryModule_ProvideServerRepositoryFactory(
      Provider<ServerRepositoryImpl> serverRepositoryImplProvider) {
    this.serverRepositoryImplProvider = serverRepositoryImplProvider;
  }

  @Override
  public ServerRepository get() {
    return provideServerRepository(serverRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideServerRepositoryFactory create(
      Provider<ServerRepositoryImpl> serverRepositoryImplProvider) {
    return new RepositoryModule_ProvideServerRepositoryFactory(serverRepositoryImplProvider);
  }

  public static ServerRepository provideServerRepository(ServerRepositoryImpl serverRepositoryImpl) {
    ServerRepository repository = RepositoryModule.INSTANCE.provideServerRepository(serverRepositoryImpl);
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}

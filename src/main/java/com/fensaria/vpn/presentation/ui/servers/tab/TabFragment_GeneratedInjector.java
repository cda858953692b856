package com.fensaria.vpn.presentation.ui.servers.tab;

/**
 * The component implements this; inject() casts generatedComponent() to this type.
 */
public interface TabFragment_GeneratedInjector {
   void injectTabFragment(TabFragment tabFragment);
}

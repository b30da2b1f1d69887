/*
 * Supplies a shared, stateless tab configuration for a TabLayoutMediator that leaves each tab as
 * it was created, with no text or icon set.
 */
package dortania.ui.introScreen;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class IntroTabConfigurationStrategy implements TabLayoutMediator.TabConfigurationStrategy {
   public static final IntroTabConfigurationStrategy INSTANCE = new IntroTabConfigurationStrategy();


   @Override
   public final void onConfigureTab(TabLayout.Tab tab, int position) {
   }
}

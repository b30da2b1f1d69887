/*
 * Advances the user's play clock by one second per run, then posts App.runnable back on
 * App.handler after 1000 ms, which keeps a one-second loop going. At each full minute it adds one
 * to the achievement minutes and five per-resource counters. When a counter hits its threshold
 * (keys 15, tickets 30, hearts 20, stamina 30), the resource is granted if below 10. A snackbar
 * announces it on the first non-null screen binding, and the counter resets either way. Minutes
 * cascade into hours, 24-hour days and 30-day months, and App.setMaterials runs at the end of each
 * tick that has time data.
 */
package dortania.app;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import alnovel.dortania.R;

import dortania.model.StaticElements;
import dortania.ui.main.MainActivity;
import dortania.ui.settings.SettingsActivity;
import dortania.ui.testView.Arrangement.ArrangementActivity;
import dortania.ui.testView.Choices.ChoicesActivity;
import dortania.ui.testView.Meanings.MeaningActivity;
import dortania.ui.testView.Memorization.MemorizationActivity;

public final class AppTimerRunnable implements Runnable {
    /**
     * Holds no state of its own; every counter lives in StaticElements.userData.
     */
    public static final AppTimerRunnable INSTANCE = new AppTimerRunnable();

    private AppTimerRunnable() {
    }

    public final void run() {
        // Without userData or its time object, counting is skipped, but the repost at the end
        // still runs.
        if (!(StaticElements.userData == null || StaticElements.userData.getTime() == null)) {
            StaticElements.userData.getTime().setSeconds(StaticElements.userData.getTime().getSeconds() + 1);
            // Example: seconds at 59 become 60, are reset to 0, and every minute counter below
            // gains one in the same tick.
            if (StaticElements.userData.getTime().getSeconds() == 60) {
                StaticElements.userData.getTime().setSeconds(0);
                StaticElements.userData.getAlnovelAchievements().setMinutes(StaticElements.userData.getAlnovelAchievements().getMinutes() + 1);
                StaticElements.userData.getAlnovelAchievements().setTotalMints(StaticElements.userData.getAlnovelAchievements().getTotalMints() + 1);
                StaticElements.userData.getTime().setMinutesForHour(StaticElements.userData.getTime().getMinutesForHour() + 1);
                StaticElements.userData.getTime().setMinutesForKey(StaticElements.userData.getTime().getMinutesForKey() + 1);
                StaticElements.userData.getTime().setMinutesForTickets(StaticElements.userData.getTime().getMinutesForTickets() + 1);
                StaticElements.userData.getTime().setMinutesForStamina(StaticElements.userData.getTime().getMinutesForStamina() + 1);
                StaticElements.userData.getTime().setMinutesForHeart(StaticElements.userData.getTime().getMinutesForHeart() + 1);
            }
            // Minute counters change only at a rollover and are reset right after matching, so
            // each threshold fires once per period.
            if (StaticElements.userData.getTime().getMinutesForKey() == 15) {
                // The counter still resets when keys are at the cap of 10. Time spent at the cap
                // is not saved toward a later key.
                if (StaticElements.userData.getMaterial().getKeys() < 10) {
                    StaticElements.userData.getMaterial().setKeys(StaticElements.userData.getMaterial().getKeys() + 1);
                    // MainActivity's binding takes priority over SettingsActivity's. With neither
                    // present, the key is still granted, just without a snackbar.
                    if (MainActivity.mainBinding != null) {
                        Context context = MainActivity.mainBinding.rootView.getContext();
                        App.showSnackBar(context, context.getString(R.string.got_key), R.drawable.key, MainActivity.mainBinding.keys);
                    } else if (SettingsActivity.settingsBinding != null) {
                        Context context = SettingsActivity.settingsBinding.rootView.getContext();
                        App.showSnackBar(context, context.getString(R.string.got_key), R.drawable.key, SettingsActivity.settingsBinding.keys);
                    }
                }
                StaticElements.userData.getTime().setMinutesForKey(0);
            }
            // Tickets follow the same pattern as keys, with a 30-minute period and a cap of 10.
            if (StaticElements.userData.getTime().getMinutesForTickets() == 30) {
                if (StaticElements.userData.getMaterial().getTickets() < 10) {
                    StaticElements.userData.getMaterial().setTickets(StaticElements.userData.getMaterial().getTickets() + 1);
                    if (MainActivity.mainBinding != null) {
                        Context context = MainActivity.mainBinding.rootView.getContext();
                        App.showSnackBar(context, context.getString(R.string.got_ticket), R.drawable.ticket, MainActivity.mainBinding.tickets);
                    } else if (SettingsActivity.settingsBinding != null) {
                        Context context = SettingsActivity.settingsBinding.rootView.getContext();
                        App.showSnackBar(context, context.getString(R.string.got_ticket), R.drawable.ticket, SettingsActivity.settingsBinding.tickets);
                    }
                }
                StaticElements.userData.getTime().setMinutesForTickets(0);
            }
            // Hearts come every 20 minutes with a cap of 10. Unlike the other resources, the heart
            // count text is also written directly on each screen.
            if (StaticElements.userData.getTime().getMinutesForHeart() == 20) {
                if (StaticElements.userData.getMaterial().getHearts() < 10) {
                    Log.d("hearts", String.valueOf(StaticElements.userData.getMaterial().getHearts()));
                    StaticElements.userData.getMaterial().setHearts(StaticElements.userData.getMaterial().getHearts() + 1);
                    if (MainActivity.mainBinding != null) {
                        TextView hearts = MainActivity.mainBinding.hearts;
                        hearts.setText(StaticElements.userData.getMaterial().getHearts() + "");
                        Context context = MainActivity.mainBinding.rootView.getContext();
                        App.showSnackBar(context, context.getString(R.string.got_heart), R.drawable.hart, MainActivity.mainBinding.hearts);
                    } else if (SettingsActivity.settingsBinding != null) {
                        TextView hearts = SettingsActivity.settingsBinding.hearts;
                        hearts.setText(StaticElements.userData.getMaterial().getHearts() + "");
                        Context context = SettingsActivity.settingsBinding.rootView.getContext();
                        App.showSnackBar(context, context.getString(R.string.got_heart), R.drawable.hart, SettingsActivity.settingsBinding.hearts);
                    }
                    // This chain is separate from the main/settings one, so a single heart can be
                    // announced twice: once there and once on a test screen. Test screens are
                    // checked in the order Choices, Arrangement, Memorization, Meaning, and only
                    // the first non-null binding is used.
                    if (ChoicesActivity.choicesBinding != null) {
                        Context context = ChoicesActivity.choicesBinding.rootView.getContext();
                        TextView hearts = ChoicesActivity.choicesBinding.hearts;
                        hearts.setText(String.valueOf(StaticElements.userData.getMaterial().getHearts()));
                        App.showSnackBar(context, context.getString(R.string.got_heart), R.drawable.hart, hearts);
                    } else if (ArrangementActivity.memorizationBinding != null) {
                        Context context = ArrangementActivity.memorizationBinding.rootView.getContext();
                        TextView hearts = ArrangementActivity.memorizationBinding.hearts;
                        hearts.setText(String.valueOf(StaticElements.userData.getMaterial().getHearts()));
                        App.showSnackBar(context, context.getString(R.string.got_heart), R.drawable.hart, hearts);
                    } else if (MemorizationActivity.memorizationBinding != null) {
                        Context context = MemorizationActivity.memorizationBinding.rootView.getContext();
                        TextView hearts = MemorizationActivity.memorizationBinding.hearts;
                        hearts.setText(String.valueOf(StaticElements.userData.getMaterial().getHearts()));
                        App.showSnackBar(context, context.getString(R.string.got_heart), R.drawable.hart, hearts);
                    } else if (MeaningActivity.meaningBinding != null) {
                        Context context = MeaningActivity.meaningBinding.rootView.getContext();
                        TextView hearts = MeaningActivity.meaningBinding.hearts;
                        hearts.setText(String.valueOf(StaticElements.userData.getMaterial().getHearts()));
                        App.showSnackBar(context, context.getString(R.string.got_heart), R.drawable.hart, hearts);
                    }
                }
                // When no test screen binding exists, setMaterials runs here as well as at the end
                // of the tick. This happens even if no heart was granted because the count was at
                // the cap.
                if (ChoicesActivity.choicesBinding == null && ArrangementActivity.memorizationBinding == null && MemorizationActivity.memorizationBinding == null && MeaningActivity.meaningBinding == null) {
                    App.setMaterials();
                }
                StaticElements.userData.getTime().setMinutesForHeart(0);
            }
            // Stamina uses a 30-minute period, a cap of 10, and only the main/settings snackbar
            // chain.
            if (StaticElements.userData.getTime().getMinutesForStamina() == 30) {
                if (StaticElements.userData.getMaterial().getStamina() < 10) {
                    StaticElements.userData.getMaterial().setStamina(StaticElements.userData.getMaterial().getStamina() + 1);
                    if (MainActivity.mainBinding != null) {
                        Context context = MainActivity.mainBinding.rootView.getContext();
                        App.showSnackBar(context, context.getString(R.string.got_stamina), R.drawable.stamina, MainActivity.mainBinding.stamina);
                    } else if (SettingsActivity.settingsBinding != null) {
                        Context context = SettingsActivity.settingsBinding.rootView.getContext();
                        App.showSnackBar(context, context.getString(R.string.got_stamina), R.drawable.stamina, SettingsActivity.settingsBinding.stamina);
                    }
                }
                StaticElements.userData.getTime().setMinutesForStamina(0);
            }
            // minutesForHour gains one per minute rollover. At 60 it adds one to both hours and
            // totalHours, then starts again from 0.
            if (StaticElements.userData.getTime().getMinutesForHour() == 60) {
                StaticElements.userData.getTime().setHours(StaticElements.userData.getTime().getHours() + 1);
                StaticElements.userData.getTime().setTotalHours(StaticElements.userData.getTime().getTotalHours() + 1);
                StaticElements.userData.getTime().setMinutesForHour(0);
            }
            // Example: at 23 hours, the next hour rollover makes 24. That adds one to daysForMonth
            // and resets hours to 0 in the same tick, because the checks run in sequence.
            if (StaticElements.userData.getTime().getHours() == 24) {
                StaticElements.userData.getTime().setDaysForMonth(StaticElements.userData.getTime().getDaysForMonth() + 1);
                StaticElements.userData.getTime().setHours(0);
            }
            // A month is counted as exactly 30 of these days, whatever the calendar says. month
            // and totalMonth both increase.
            if (StaticElements.userData.getTime().getDaysForMonth() == 30) {
                StaticElements.userData.getTime().setDaysForMonth(0);
                StaticElements.userData.getTime().setMonth(StaticElements.userData.getTime().getMonth() + 1);
                StaticElements.userData.getTime().setTotalMonth(StaticElements.userData.getTime().getTotalMonth() + 1);
            }
            // Runs once per tick after all counters and grants are applied, so any change made
            // above is included.
            App.setMaterials();
        }
        // This sits outside the userData check, so the loop never stops on missing data. The delay
        // counts from the end of this run, so each tick takes slightly more than one second.
        App.handler.postDelayed(App.runnable, 1000);
    }
}

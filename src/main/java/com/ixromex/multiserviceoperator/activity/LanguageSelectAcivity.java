/*
 * Lets the user pick an app language, from the locales ConfigurationManager supplies, in a
 * two-column grid. Pressing done applies the chosen locale to the resources and to the session,
 * shows a loading dialog for about three seconds, then closes the settings and main screens and
 * restarts at ConfigLoaderActivity. The choice is the static selectedPosition, an index into the
 * list that getLanguages builds.
 */
package com.ixromex.multiserviceoperator.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Pair;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.dialogs.LoadingBottomDialogue;
import com.ixromex.multiserviceoperator.holders.language.HolderLanguageItem;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.LocaleManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.mindorks.placeholderview.PlaceHolderView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class LanguageSelectAcivity extends FragmentActivity {


    /**
     * Being static, this value outlives any one instance; it starts at 0, the first locale in the
     * list.
     */
    public static int selectedPosition = 0;
    public PlaceHolderView placeholder;
    public Button doneButton;
    public ImageView closeBtn;

    public ConfigurationManager configurationManager;


    public LoadingBottomDialogue loadingBottomDialogue;


    public LocaleManager localeManager;

    public SessionManager sessionManager;


   
    /**
     * Builds a new list on each call, in the order ConfigurationManager returns the locales: each
     * pair holds the name first and the locale code second, and the "" + prefix turns a null into
     * the text "null".
     */
    private List<Pair> getLanguages() {
        List<Pair> arrayList = new ArrayList<>();
        for (int i = 0; i < configurationManager.getLanguageLocales().size(); i++) {
            Pair<String, String> pair = new Pair<>("" + configurationManager.getLanguageLocales().get(i).getName(), "" + configurationManager.getLanguageLocales().get(i).getLocale());
            arrayList.add(pair);
        }
        return arrayList;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_select_acivity);
        ButterKnife.bind(this);


        sessionManager = new SessionManager(this);
        localeManager = new LocaleManager(this);
        // These are created before any listener or getLanguages call needs them.
        configurationManager = new ConfigurationManager(this);

        loadingBottomDialogue = LoadingBottomDialogue.newInstance("" + getString(R.string.setting_up_your_language));

        doneButton.setBackground(StatusUtil.getRoundCornerBackground("AF3330"));
        doneButton.setOnClickListener(view -> {

            sessionManager.setUpdatedStringVersion("0.0");

            // .second is the locale code; if selectedPosition is at or past the list size, get
            // throws IndexOutOfBoundsException.
            localeManager.updateResources("" + getLanguages().get(selectedPosition).second);

            sessionManager.setLocale("" + getLanguages().get(selectedPosition).second);


            loadingBottomDialogue.show(getSupportFragmentManager(), "loading");

            // The timer runs 3000 ms with 1000 ms ticks and onTick does nothing, so only onFinish,
            // about three seconds after the press, has an effect.
            new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    finishPreviousActivities();
                }
            }.start();


        });

        closeBtn.setOnClickListener(view -> LanguageSelectAcivity.this.finish());


        placeholder.setLayoutManager(new GridLayoutManager(this, 2));
        List<Pair> arrayList = getLanguages();

        // Creates one holder per language pair, in list order.
        for (int i = 0; i <= arrayList.size() - 1; i++) {
            placeholder.a(new HolderLanguageItem(arrayList.get(i), placeholder, localeManager));
        }


    }


    // Closes the settings and main screens, then reloads the configuration screen.
    final void finishPreviousActivities() {
        // Each step has its own try, so that a failure in one, such as a null static activity
        // reference, does not skip the steps after it.
        try {
            SettingsActivity.activity.finish();
        } catch (Exception e) {
        }

        try {
            MainActivity.activity.finish();
        } catch (Exception e) {
        }

        try {
            // Starts the configuration screen before finishing this one, so that the configuration
            // screen is what the user is left on.
            startActivity(new Intent(LanguageSelectAcivity.this, ConfigLoaderActivity.class));
            finish();
        } catch (Exception e) {
        }


    }

}

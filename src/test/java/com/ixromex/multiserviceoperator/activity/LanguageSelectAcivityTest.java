/*
 * Picks French on the language screen opened from the boot screen and follows the app through its
 * restart. The restarted boot screen must resolve R.string.login to the server's French text, and
 * the session must hold "fr". The login screen that follows and a later fresh launch must both
 * show French labels. Each wait requires a boot screen other than the one before, because the
 * restart and the relaunch create new activities.
 */
package com.ixromex.multiserviceoperator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Language change: the language chosen on the boot screen restarts the app with that language's
 * texts, the layouts' texts of the screens that open after them too.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectAcivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void frenchChosenOnTheBootScreenRestartsWithTheFrenchTexts() {
        ConfigLoaderActivity boot = (ConfigLoaderActivity) host.launch(AppHost::bootScreenShown);
        boot.selectLanguage.performClick();
        LanguageSelectAcivity languages = (LanguageSelectAcivity) host.waitFor(screen -> screen instanceof LanguageSelectAcivity);

        // The language is chosen by its visible label, as a user would choose it.
        AppHost.tap(languages, "Français");
        languages.doneButton.performClick();

        // the server's French text for R.string.login is in force once the new texts came in (the
        // buttons may have been labelled before they did)
        Activity restarted = host.waitFor(screen -> screen != boot && AppHost.bootScreenShown(screen)
                && "Connexion".equals(screen.getString(R.string.login)));
        // The locale stored in SessionManager is what keeps the choice for later launches.
        assertEquals("fr", new SessionManager(restarted).getLocale());

        ((ConfigLoaderActivity) restarted).loginButton.performClick();
        LoginActivity login = (LoginActivity) host.waitFor(screen -> screen instanceof LoginActivity);
        List<String> texts = AppHost.visibleTexts(login);
        // The visible texts are the failure message, so a failing run shows what was on screen.
        assertTrue(texts.toString(), texts.contains("Connexion"));
        assertTrue(texts.toString(), texts.contains("Mot de passe oublié ?"));

        // A launch of its own, apart from the restart, still shows the language button in French.
        ConfigLoaderActivity next = (ConfigLoaderActivity) host.launch(screen -> screen != restarted && AppHost.bootScreenShown(screen));
        assertEquals("Choisir la langue", next.selectLanguage.getText().toString());
    }
}

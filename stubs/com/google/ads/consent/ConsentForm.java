// Stand-in for Google's consent SDK, which no registry here serves: the form is a plain dialog
// with the ad options that were enabled.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ConsentForm {
    private final Builder builder;

    private ConsentForm(Builder builder) {
        this.builder = builder;
    }

    /** Nothing to fetch here: the form is loaded at once. */
    public void load() {
        builder.listener.onConsentFormLoaded();
    }

    /** Shows the options; the user's pick closes the form. */
    public void show() {
        List<String> labels = new ArrayList<>();
        List<ConsentStatus> statuses = new ArrayList<>();
        if (builder.personalized) {
            labels.add("Personalized ads");
            statuses.add(ConsentStatus.PERSONALIZED);
        }
        if (builder.nonPersonalized) {
            labels.add("Non-personalized ads");
            statuses.add(ConsentStatus.NON_PERSONALIZED);
        }
        new AlertDialog.Builder(builder.context)
                .setTitle("Ad consent")
                .setCancelable(false)
                .setItems(labels.toArray(new String[0]), (dialog, which) ->
                        builder.listener.onConsentFormClosed(statuses.get(which), false))
                .show();
        builder.listener.onConsentFormOpened();
    }

    public static class Builder {
        private final Context context;
        private ConsentFormListener listener = new ConsentFormListener() {
        };
        private boolean personalized;
        private boolean nonPersonalized;

        /**
         * The privacyPolicy URL is ignored here, while Google's form shows a link to it.
         */
        public Builder(Context context, URL privacyPolicy) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalized = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalized = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}

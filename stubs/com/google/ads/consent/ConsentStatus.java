// Stand-in for Google's consent SDK, which no registry here serves: called members only.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, PERSONALIZED, NON_PERSONALIZED
}

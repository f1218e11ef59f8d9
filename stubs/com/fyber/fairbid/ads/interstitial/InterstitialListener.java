// Stand-in for the FairBid ad SDK, an ad service that no registry here serves: called members only.
package com.fyber.fairbid.ads.interstitial;

import com.fyber.fairbid.ads.ImpressionData;

public interface InterstitialListener {
    void onRequestStart(String placementId);

    void onAvailable(String placementId);

    void onUnavailable(String placementId);

    void onShow(String placementId, ImpressionData impressionData);

    void onClick(String placementId);

    void onShowFailure(String placementId, ImpressionData impressionData);

    void onHide(String placementId);
}

// Stand-in for the FairBid ad SDK, an ad service that no registry here serves: called members only.
package com.fyber.fairbid.ads;

public class ImpressionData {
}

// Stand-in for the Tapdaq ad SDK, an ad service that no registry here serves: called members only.
package com.tapdaq.sdk.listeners;

public class TMAdListener {
    public void didClose() {
    }
}

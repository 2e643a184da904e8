// Stand-in for the vivo ad SDK's interstitial parameters: the builder keeps what it is given.
package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.model.BackUrlInfo;

public class InterstitialAdParams {
    public String positionId;
    public BackUrlInfo backUrlInfo;

    public static class Builder {
        private final InterstitialAdParams params = new InterstitialAdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            params.backUrlInfo = backUrlInfo;
            return this;
        }

        public InterstitialAdParams build() {
            return params;
        }
    }
}

// Stand-in for the vivo ad SDK's banner parameters: the builder keeps what it is given.
package com.vivo.mobilead.banner;

public class BannerAdParams {
    public String positionId;
    public int refreshIntervalSeconds;

    public static class Builder {
        private final BannerAdParams params = new BannerAdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            params.refreshIntervalSeconds = seconds;
            return this;
        }

        public BannerAdParams build() {
            return params;
        }
    }
}

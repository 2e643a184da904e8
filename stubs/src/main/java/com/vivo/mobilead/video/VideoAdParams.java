// Stand-in for the vivo ad SDK's video parameters: the builder keeps what it is given.
package com.vivo.mobilead.video;

public class VideoAdParams {
    public String positionId;

    public static class Builder {
        private final VideoAdParams params = new VideoAdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public VideoAdParams build() {
            return params;
        }
    }
}

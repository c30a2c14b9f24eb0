// Stand-in for the ad SDK's build settings; the stand-in SDK shows no dialog, so none are kept.
package com.yodo1.mas.helper.model;

public class Yodo1MasAdBuildConfig {
    public static class Builder {
        public Builder enableUserPrivacyDialog(boolean enable) {
            return this;
        }

        public Yodo1MasAdBuildConfig build() {
            return new Yodo1MasAdBuildConfig();
        }
    }
}

package com.melbelia.partial.touch.screen.blocker;

import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralHelper;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** Serves a variant of the config in stubs/ to the app, as a changed remote config would be. */
final class AdConfig {
    private AdConfig() {
    }

    /** Replaces the last five fields: decide, INTER_APPOPEN, Splash_Exit_Ads, Check_R0_N1_RN2_NR3, SPLASH_BANNER. */
    static void serve(String decide, String interAppOpen, String exitAds, String check, String splashBanner) {
        try {
            Path stub = Paths.get(URI.create(EUGeneralHelper.file_url));
            String[] fields = Files.readAllLines(stub, StandardCharsets.UTF_8).get(0).split("@");
            serveLine(String.join("@", fields[0], fields[1], decide, interAppOpen, exitAds, check, splashBanner));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Serves the given first line as the whole config. */
    static void serveLine(String line) {
        try {
            Path served = Files.createTempFile("ad_config", ".txt");
            served.toFile().deleteOnExit();
            Files.write(served, (line + "\n").getBytes(StandardCharsets.UTF_8));
            EUGeneralHelper.file_url = served.toUri().toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}

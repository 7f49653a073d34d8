/*
 * Version strings grouped by component (remote channel, NLP and media); RCVersion also holds OK
 * beside its numbered versions.
 */
package com.qualerix.mobile.lib.xbase.channel.constants;

public interface Version {

    interface RCVersion {
        String OK = "ok";

        String VERSION_1 = "1";

        String VERSION_2 = "2";
    }

    interface NLPVersion {
        String VERSION_1 = "1.0";
    }


    interface MediaVersion {
        String VERSION_100 = "1.0.0";

        String VERSION_200 = "2.0.0";

        String VERSION_300 = "3.0.0";

        String VERSION_000 = "0.0.0";
    }
}

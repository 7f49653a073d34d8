package com.qualerix.mobile.lib.xbase.wifi;

public class WifiEngine {
}

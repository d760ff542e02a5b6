// Stand-in for Sensors A/B testing: the start options (the experiment service URL).
package com.sensorsdata.abtest;

public class SensorsABTestConfigOptions {

    private final String url;

    public SensorsABTestConfigOptions(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

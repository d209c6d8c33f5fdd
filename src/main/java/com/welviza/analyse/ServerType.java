/*
 * Server choices whose order matches the URL rows through ServerConfig.serverTypes; toString
 * returns the label, while valueOf still expects the constant name.
 */
package com.welviza.analyse;

public enum ServerType {
    OffLine("线下"),
    SandBox("沙箱"),
    OnlineSandBox("线上沙箱"),
    OnLine("线上");
    private String label;
    private ServerType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return String.valueOf(label);
    }

}

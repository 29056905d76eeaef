// Stand-in for Adobe Mobile Core's ExtensionListener: hears the hub's events for its extension.
package com.adobe.marketing.mobile;

public abstract class ExtensionListener {
    protected final ExtensionApi parentModule;

    protected ExtensionListener(final ExtensionApi extensionApi, final String type, final String source) {
        this.parentModule = extensionApi;
    }

    public abstract void hear(Event event);

    protected Extension getParentExtension() {
        return parentModule == null ? null : parentModule.extension;
    }
}

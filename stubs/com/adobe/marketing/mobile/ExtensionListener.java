// Stand-in for Adobe Mobile Core's ExtensionListener: hears the hub's events for its extension.
package com.adobe.marketing.mobile;

public abstract class ExtensionListener {
    protected final ExtensionApi parentModule;
    final String type;
    final String source;

    protected ExtensionListener(final ExtensionApi extensionApi, final String type, final String source) {
        this.parentModule = extensionApi;
        this.type = type;
        this.source = source;
    }

    public abstract void hear(Event event);

    protected Extension getParentExtension() {
        return parentModule == null ? null : parentModule.extension;
    }
}

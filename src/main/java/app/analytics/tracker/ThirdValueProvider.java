/*
 * Property provider that reads the source's thirdValue on each getValue call, so later changes to
 * that source show through.
 */
package app.analytics.tracker;

public final class ThirdValueProvider implements PropertyProvider {
    public final TrackingSource source;
    public ThirdValueProvider(TrackingSource source) {
        this.source = source;
    }
    @Override
    public final String getValue() {
        return this.source.thirdValue;
    }
}

/*
 * Property provider that reads the source's fourthValue on each getValue call, so later changes to
 * that source show through.
 */
package app.analytics.tracker;

public final class FourthValueProvider implements PropertyProvider {
    public final TrackingSource source;
    public FourthValueProvider(TrackingSource source) {
        this.source = source;
    }
    @Override
    public final String getValue() {
        return this.source.fourthValue;
    }
}

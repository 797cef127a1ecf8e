package app.executor

/** App-side representation of a Topics request, converted to [android.adservices.topics.GetTopicsRequest]. */
public class TopicsRequest {
    /**
     * Returns the Sdk name who sent the request.
     */
    @JvmField
    public val adsSdkName: String

    /**
     * Whether the observation made by this request should be recorded.
     */
    @JvmField
    public val shouldRecordObservation: Boolean


    constructor(adsSdkName: String, shouldRecordObservation: Boolean) {
        this.adsSdkName = adsSdkName
        this.shouldRecordObservation = shouldRecordObservation
    }

    /**
     * The no-arg form uses an empty SDK name and records no observation.
     */
    public constructor() : this("", false)

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TopicsRequest) {
            return false
        }

        // Equality covers both fields, the same two that hashCode combines, so equal requests
        // always hash alike.
        return ((adsSdkName == other.adsSdkName)
                && (shouldRecordObservation == other.shouldRecordObservation))
    }

    public override fun hashCode(): Int {
        var hashCode = adsSdkName.hashCode()
        // Example: a name hashing to 5 with a true flag gives 31 * 5 + 1231 = 1386.
        hashCode = 31 * hashCode + shouldRecordObservation.hashCode()
        return hashCode
    }

    public override fun toString(): String {
        return ("GetTopicsRequest: "
                + "adsSdkName=" + adsSdkName
                + ", shouldRecordObservation=" + shouldRecordObservation)
    }

    public class Builder
}

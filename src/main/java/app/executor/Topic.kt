package app.executor

/** App-side representation of a Topic.  */
public class Topic {
    /**
     * Returns the taxonomy version of this topic.
     */
    @JvmField
    public val taxonomyVersion: Long

    /**
     * Returns the model version used to generate this topic.
     */
    @JvmField
    public val modelVersion: Long

    /** Returns the topic code from the taxonomy.  */
    @JvmField
    public val topicCode: Int

    /**
     * Parameters take the topic code first, unlike the field order of taxonomy version, model
     * version, then code.
     */
    constructor(topicCode: Int, taxonomyVersion: Long, modelVersion: Long) {
        this.taxonomyVersion = taxonomyVersion
        this.modelVersion = modelVersion
        this.topicCode = topicCode
    }

    /**
     * Compares this Topic to the specified [Object]. Returns `true` if and only if the
     * specified [Object] is also a Topic and it contains the same TaxonomyVersion, ModelVersion,
     * and TopicCode as this Topic.
     */
    public override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }

        if (o !is Topic) {
            return false
        }

        return ((taxonomyVersion == o.taxonomyVersion)
                && (modelVersion == o.modelVersion)
                && (topicCode == o.topicCode))
    }

    /**
     * Combines the same three fields equals compares. Example: taxonomy 1, model 2, code 3 gives
     * (31 * 1 + 2) * 31 + 3 = 1026.
     */
    public override fun hashCode(): Int {
        var result = taxonomyVersion.hashCode()
        result = 31 * result + modelVersion.hashCode()

        result = 31 * result + topicCode.hashCode()
        return result
    }

    public override fun toString(): String {
        return ("Topic { "
                + "TaxonomyVersion=" + taxonomyVersion + ", "
                + "ModelVersion=" + modelVersion + ", "
                + "TopicCode=" + topicCode + " }")
    }
}

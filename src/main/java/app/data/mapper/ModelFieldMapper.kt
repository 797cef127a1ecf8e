/*
 * Unwraps a ModelField to its value, passed through unchanged and never null.
 */
package app.data.mapper

import coil.request.Options as BaseTileViewHolder
import app.model.ModelField

class ModelFieldMapper : ModelMapper<ModelField, Any> {
    override fun map(data: ModelField, viewHolder: BaseTileViewHolder): Any {
        return data.value
    }
}

/*
 * Immutable UI model for one stage-selection row; as a data class, its equality and copy cover all
 * eight fields, the nullable position included.
 */
package app.presentation

data class UiStageSelectionPresentationData constructor(
    val title                : CharSequence?,
    val selectionValue       : CharSequence,
    val subtitle             : CharSequence?,
    val selectedValueDistance: CharSequence?,
    val isCurrent            : Boolean,
    val id                   : String,
    val position             : Int?,
    val isSuperStage         : Boolean,
)

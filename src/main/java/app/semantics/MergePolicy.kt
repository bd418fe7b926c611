/*
 * Supplies shared two-argument functions that combine a parent value and a child value of a
 * semantics property, plus one comparator, each chosen by kind. Most kinds keep the first value.
 * The two list kinds join lists into a new list, the labeled-action kind fills each field
 * separately, PaneTitle refuses to merge, and kind 16 compares two items by their ORDER value and
 * returns an Int.
 */
package app.semantics

import kotlin.jvm.internal.Lambda

/** Merge functions for semantics values; [kind] selects which one runs. */
class MergePolicy(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    /**
     * Every shared instance uses arity 2; constructing a new kind above 16 behaves like
     * COMPARE_BY_ORDER.
     */
    companion object {
        @JvmField
        val MERGE_FIRST_ONLY = MergePolicy(2, 0)

        @JvmField
        val MERGE_LIST_CONCAT = MergePolicy(2, 1)

        @JvmField
        val MERGE_KEEP_PARENT = MergePolicy(2, 2)

        @JvmField
        val MERGE_UNIT_FIRST = MergePolicy(2, 3)

        @JvmField
        val MERGE_UNIT_KEEP_PARENT = MergePolicy(2, 4)

        @JvmField
        val MERGE_UNIT_PARENT_WINS = MergePolicy(2, 5)

        @JvmField
        val MERGE_PANE_TITLE = MergePolicy(2, 6)

        @JvmField
        val MERGE_FIRST_VALUE = MergePolicy(2, 7)

        @JvmField
        val MERGE_PARENT_VALUE = MergePolicy(2, 8)

        @JvmField
        val MERGE_STRING_FIRST = MergePolicy(2, 9)

        @JvmField
        val MERGE_LIST_APPEND = MergePolicy(2, 10)

        @JvmField
        val MERGE_FLOAT_FIRST = MergePolicy(2, 11)

        @JvmField
        val MERGE_STRING_KEEP = MergePolicy(2, 12)

        @JvmField
        val MERGE_BOOLEAN_FIRST = MergePolicy(2, 13)

        @JvmField
        val MERGE_LABELED_ACTION = MergePolicy(2, 14)

        @JvmField
        val MERGE_FIRST_OR_SECOND = MergePolicy(2, 15)

        @JvmField
        val COMPARE_BY_ORDER = MergePolicy(2, 16)
    }

    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> first
        1 -> {
            // A null first list returns the second as is, even when it is null. Otherwise a fresh
            // list is built, so [a, b] and [c] give [a, b, c] with neither input changed, and a
            // null second list fails.
            val listFirst = first as List<Any?>?
            val listSecond = second as List<Any?>?
            if (listFirst != null) ArrayList(listFirst).apply { addAll(listSecond!!) } else listSecond
        }
        2 -> first
        3 -> first
        4 -> first
        5 -> first
        // Merging PaneTitle is always an error.
        6 -> throw IllegalStateException("merge function called on unmergeable property PaneTitle.")
        7 -> first
        8 -> first
        9 -> first
        10 -> {
            val listFirst = first as List<Any?>?
            val listSecond = second as List<Any?>?
            if (listFirst != null) ArrayList(listFirst).apply { addAll(listSecond!!) } else listSecond
        }
        11 -> first
        12 -> first
        13 -> first
        14 -> {
            // Each field comes from the first value when present, otherwise from the second.
            val parent = first as LabeledAction?
            val child = second as LabeledAction?
            val label = parent?.label ?: child!!.label
            val action = parent?.action ?: child!!.action
            LabeledAction(label, action)
        }
        // Unlike the kinds that keep first, a null first falls back to second, so merging null
        // with "x" gives "x".
        15 -> first ?: second
        else -> {
            // Orders two items by their ORDER value; a missing value counts as 0.
            val key = SemanticsKeys.ORDER
            // For example, an ORDER of 2f against an item with no ORDER compares 2.0 with 0.0 and
            // gives 1.
            val firstValue = (first as SemanticsItem).config.props.get(key) ?: 0f
            val secondValue = (second as SemanticsItem).config.props.get(key) ?: 0f
            (firstValue as Number).toFloat().compareTo((secondValue as Number).toFloat())
        }
    }
}

/*
 * Inline helpers for Epoxy model-building code: each creates the matching generated model class,
 * configures it through its builder in the lambda, and adds it to the collector.
 */
package pro.maximus.homestaff.ui.epoxy_models

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.selectableWithIconModeItem(modelInitializer: SelectableWithIconModeItemBuilder.() -> Unit) {
    add(SelectableWithIconModeItem_().apply(modelInitializer))
}

inline fun ModelCollector.simpleSelectableModeItem(modelInitializer: SimpleSelectableModeItemBuilder.() -> Unit) {
    add(SimpleSelectableModeItem_().apply(modelInitializer))
}

inline fun ModelCollector.vacancyModeItem(modelInitializer: VacancyModeItemBuilder.() -> Unit) {
    add(VacancyModeItem_().apply(modelInitializer))
}

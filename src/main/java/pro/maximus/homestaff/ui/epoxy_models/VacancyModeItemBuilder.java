/*
 * VacancyModeItem_ implements this interface: each value setter there marks the model changed and
 * passes the value to VacancyModeItem's own setter, while the id and layout calls go straight to
 * Epoxy's model. Once a model has been added to a controller, none of the value setters may be
 * called on it again.
 */
package pro.maximus.homestaff.ui.epoxy_models;

import android.text.Spanned;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;

import pro.maximus.homestaff.data.model.VacancyStatus;

/**
 * The setters the vacancy screens call inside a vacancyModeItem { } block; each returns the
 * builder for chaining.
 */
@EpoxyBuildScope
public interface VacancyModeItemBuilder {

    VacancyModeItemBuilder id(long id);

    /**
     * The numbers are combined into one id, so the same numbers in the same order give the same
     * row id on every rebuild.
     */
    VacancyModeItemBuilder id(Number... ids);

    VacancyModeItemBuilder id(long id1, long id2);

    VacancyModeItemBuilder id(CharSequence key);

    VacancyModeItemBuilder id(CharSequence key, CharSequence... otherKeys);

    VacancyModeItemBuilder id(CharSequence key, long id);

    VacancyModeItemBuilder layout(int layoutRes);

    VacancyModeItemBuilder onBind(OnModelBoundListener<VacancyModeItem_, VacancyModeItem.Holder> listener);

    /**
     * The listener receives the model, its holder, the clicked view and the position.
     */
    VacancyModeItemBuilder onItemClick(OnModelClickListener<VacancyModeItem_, VacancyModeItem.Holder> onItemClick);

    VacancyModeItemBuilder status(VacancyStatus status);

    VacancyModeItemBuilder title(String title);

    VacancyModeItemBuilder salary(String salary);

    VacancyModeItemBuilder details(Spanned details);

    VacancyModeItemBuilder country(String country);

    VacancyModeItemBuilder agency(String agency);

    VacancyModeItemBuilder orderNum(String orderNum);

    VacancyModeItemBuilder date(String date);

    VacancyModeItemBuilder age(String age);

    VacancyModeItemBuilder placeOfWork(Spanned placeOfWork);

    VacancyModeItemBuilder requirenemntes(Spanned requirenemntes);

    VacancyModeItemBuilder responsibilities(Spanned responsibilities);

}

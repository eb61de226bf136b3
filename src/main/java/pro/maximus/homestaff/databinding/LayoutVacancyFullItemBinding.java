/*
 * Gives typed, final access to twenty-one child views of the layout_vacancy_full_item layout,
 * whose root must be a MaterialCardView. Either inflate overload builds the view tree and hands it
 * to bind. bind resolves each child id in a fixed order and passes the results to the private
 * constructor, so an instance exists only when every lookup succeeded. A tree lacking any of these
 * ids makes bind throw instead of returning a partly filled binding, and the fields never change
 * after construction.
 */
package pro.maximus.homestaff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pro.maximus.homestaff.R;

public final class LayoutVacancyFullItemBinding implements ViewBinding {
  /**
   * Root card of the bound tree, kept private and exposed only through getRoot; it is the same
   * object bind received, after a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each public field below is set once in the constructor from a lookup in bind that returned
   * non-null, so callers can use them without null checks; note this holder is a text view while
   * the other holders are linear layouts.
   */
  @NonNull
  public final AppCompatTextView ageHolder;

  @NonNull
  public final AppCompatTextView ageValue;

  @NonNull
  public final LinearLayoutCompat agencyHolder;

  @NonNull
  public final AppCompatTextView agencyValue;

  @NonNull
  public final AppCompatTextView conditions;

  @NonNull
  public final LinearLayoutCompat countryHolder;

  @NonNull
  public final AppCompatTextView countryValue;

  @NonNull
  public final LinearLayoutCompat placeOfWorkHolder;

  @NonNull
  public final AppCompatTextView placeOfWorkdValue;

  /**
   * Typed as plain View, so the layout may use any view class here and callers get only View
   * methods on it.
   */
  @NonNull
  public final View requirenmentsDivider;

  @NonNull
  public final AppCompatTextView requirenmentsHeader;

  @NonNull
  public final AppCompatTextView requirenmentsValue;

  @NonNull
  public final View responsibilitiesDivider;

  @NonNull
  public final AppCompatTextView responsibilitiesHeader;

  @NonNull
  public final AppCompatTextView responsibilitiesValue;

  @NonNull
  public final LinearLayoutCompat salaryHolder;

  @NonNull
  public final AppCompatTextView salaryValue;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView vacancyDate;

  @NonNull
  public final AppCompatTextView vacancyOrderNum;

  @NonNull
  public final AppCompatTextView vacancyStatus;

  /**
   * Private so the only way in is through bind, which supplies only non-null arguments; the
   * argument order must match that call exactly, because many neighbouring parameters share the
   * AppCompatTextView type and a swap would still compile.
   */
  private LayoutVacancyFullItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView ageHolder, @NonNull AppCompatTextView ageValue,
      @NonNull LinearLayoutCompat agencyHolder, @NonNull AppCompatTextView agencyValue,
      @NonNull AppCompatTextView conditions, @NonNull LinearLayoutCompat countryHolder,
      @NonNull AppCompatTextView countryValue, @NonNull LinearLayoutCompat placeOfWorkHolder,
      @NonNull AppCompatTextView placeOfWorkdValue, @NonNull View requirenmentsDivider,
      @NonNull AppCompatTextView requirenmentsHeader, @NonNull AppCompatTextView requirenmentsValue,
      @NonNull View responsibilitiesDivider, @NonNull AppCompatTextView responsibilitiesHeader,
      @NonNull AppCompatTextView responsibilitiesValue,
      @NonNull LinearLayoutCompat salaryHolder, @NonNull AppCompatTextView salaryValue,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView vacancyDate,
      @NonNull AppCompatTextView vacancyOrderNum, @NonNull AppCompatTextView vacancyStatus) {
    this.rootView = rootView;
    this.ageHolder = ageHolder;
    this.ageValue = ageValue;
    this.agencyHolder = agencyHolder;
    this.agencyValue = agencyValue;
    this.conditions = conditions;
    this.countryHolder = countryHolder;
    this.countryValue = countryValue;
    this.placeOfWorkHolder = placeOfWorkHolder;
    this.placeOfWorkdValue = placeOfWorkdValue;
    this.requirenmentsDivider = requirenmentsDivider;
    this.requirenmentsHeader = requirenmentsHeader;
    this.requirenmentsValue = requirenmentsValue;
    this.responsibilitiesDivider = responsibilitiesDivider;
    this.responsibilitiesHeader = responsibilitiesHeader;
    this.responsibilitiesValue = responsibilitiesValue;
    this.salaryHolder = salaryHolder;
    this.salaryValue = salaryValue;
    this.title = title;
    this.vacancyDate = vacancyDate;
    this.vacancyOrderNum = vacancyOrderNum;
    this.vacancyStatus = vacancyStatus;
  }

  /**
   * Returns the root with its narrower card type, so callers can use card methods without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes have no container to build
   * layout params from and the root stays detached until added elsewhere.
   */
  @NonNull
  public static LayoutVacancyFullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build layout params for the root from it; attachToParent
   * true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static LayoutVacancyFullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vacancy_full_item, parent, false);
    // Attaching here rather than through the inflater keeps the returned root the card itself,
    // since the inflater with attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws with the root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, such as a reused item view. Lookups run in the order
   * written, so when several ids are missing the error names only the first: with both age_value
   * and title absent it reports age_value.
   */
  @NonNull
  public static LayoutVacancyFullItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, reports its resource name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return; id still holds the id that
    // failed, which the code after the block turns into a name.
    missingId: {
      id = R.id.age_holder;
      AppCompatTextView ageHolder = ViewBindings.findChildViewById(rootView, id);
      if (ageHolder == null) {
        break missingId;
      }

      id = R.id.age_value;
      AppCompatTextView ageValue = ViewBindings.findChildViewById(rootView, id);
      if (ageValue == null) {
        break missingId;
      }

      id = R.id.agency_holder;
      LinearLayoutCompat agencyHolder = ViewBindings.findChildViewById(rootView, id);
      if (agencyHolder == null) {
        break missingId;
      }

      id = R.id.agency_value;
      AppCompatTextView agencyValue = ViewBindings.findChildViewById(rootView, id);
      if (agencyValue == null) {
        break missingId;
      }

      id = R.id.conditions;
      AppCompatTextView conditions = ViewBindings.findChildViewById(rootView, id);
      if (conditions == null) {
        break missingId;
      }

      id = R.id.country_holder;
      LinearLayoutCompat countryHolder = ViewBindings.findChildViewById(rootView, id);
      if (countryHolder == null) {
        break missingId;
      }

      id = R.id.country_value;
      AppCompatTextView countryValue = ViewBindings.findChildViewById(rootView, id);
      if (countryValue == null) {
        break missingId;
      }

      id = R.id.place_of_work_holder;
      LinearLayoutCompat placeOfWorkHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeOfWorkHolder == null) {
        break missingId;
      }

      id = R.id.place_of_workd_value;
      AppCompatTextView placeOfWorkdValue = ViewBindings.findChildViewById(rootView, id);
      if (placeOfWorkdValue == null) {
        break missingId;
      }

      id = R.id.requirenments_divider;
      View requirenmentsDivider = ViewBindings.findChildViewById(rootView, id);
      if (requirenmentsDivider == null) {
        break missingId;
      }

      id = R.id.requirenments_header;
      AppCompatTextView requirenmentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (requirenmentsHeader == null) {
        break missingId;
      }

      id = R.id.requirenments_value;
      AppCompatTextView requirenmentsValue = ViewBindings.findChildViewById(rootView, id);
      if (requirenmentsValue == null) {
        break missingId;
      }

      id = R.id.responsibilities_divider;
      View responsibilitiesDivider = ViewBindings.findChildViewById(rootView, id);
      if (responsibilitiesDivider == null) {
        break missingId;
      }

      id = R.id.responsibilities_header;
      AppCompatTextView responsibilitiesHeader = ViewBindings.findChildViewById(rootView, id);
      if (responsibilitiesHeader == null) {
        break missingId;
      }

      id = R.id.responsibilities_value;
      AppCompatTextView responsibilitiesValue = ViewBindings.findChildViewById(rootView, id);
      if (responsibilitiesValue == null) {
        break missingId;
      }

      id = R.id.salary_holder;
      LinearLayoutCompat salaryHolder = ViewBindings.findChildViewById(rootView, id);
      if (salaryHolder == null) {
        break missingId;
      }

      id = R.id.salary_value;
      AppCompatTextView salaryValue = ViewBindings.findChildViewById(rootView, id);
      if (salaryValue == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vacancy_date;
      AppCompatTextView vacancyDate = ViewBindings.findChildViewById(rootView, id);
      if (vacancyDate == null) {
        break missingId;
      }

      id = R.id.vacancy_order_num;
      AppCompatTextView vacancyOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (vacancyOrderNum == null) {
        break missingId;
      }

      id = R.id.vacancy_status;
      AppCompatTextView vacancyStatus = ViewBindings.findChildViewById(rootView, id);
      if (vacancyStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView, even when every
      // child was found.
      return new LayoutVacancyFullItemBinding((MaterialCardView) rootView, ageHolder, ageValue,
          agencyHolder, agencyValue, conditions, countryHolder, countryValue, placeOfWorkHolder,
          placeOfWorkdValue, requirenmentsDivider, requirenmentsHeader, requirenmentsValue,
          responsibilitiesDivider, responsibilitiesHeader, responsibilitiesValue, salaryHolder,
          salaryValue, title, vacancyDate, vacancyOrderNum, vacancyStatus);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName gives the full package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

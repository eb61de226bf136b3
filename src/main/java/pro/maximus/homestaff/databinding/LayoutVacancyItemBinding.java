/*
 * Gives typed, final access to nine child views of the layout_vacancy_item layout, whose root must
 * be a MaterialCardView. The inflate overloads build the tree and pass it to bind. bind resolves
 * each id in order and constructs the binding only when all are found; otherwise it throws with
 * the missing id's name.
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

public final class LayoutVacancyItemBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the card type; it is the view given to bind, after a
   * cast.
   */
  @NonNull
  private final MaterialCardView rootView;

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
  public final LinearLayoutCompat salaryHolder;

  @NonNull
  public final AppCompatTextView salaryValue;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView vacancyStatus;

  /**
   * Called only from bind with non-null arguments; the order must match that call, since several
   * parameters share the AppCompatTextView type and a swap would still compile.
   */
  private LayoutVacancyItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat agencyHolder, @NonNull AppCompatTextView agencyValue,
      @NonNull AppCompatTextView conditions, @NonNull LinearLayoutCompat countryHolder,
      @NonNull AppCompatTextView countryValue, @NonNull LinearLayoutCompat salaryHolder,
      @NonNull AppCompatTextView salaryValue, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView vacancyStatus) {
    this.rootView = rootView;
    this.agencyHolder = agencyHolder;
    this.agencyValue = agencyValue;
    this.conditions = conditions;
    this.countryHolder = countryHolder;
    this.countryValue = countryValue;
    this.salaryHolder = salaryHolder;
    this.salaryValue = salaryValue;
    this.title = title;
    this.vacancyStatus = vacancyStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root stays detached, and its own layout_ attributes have no container to
   * build layout params from.
   */
  @NonNull
  public static LayoutVacancyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so that the card itself, not the parent, is returned;
   * attaching is done by addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutVacancyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vacancy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order sets which id is reported when several are absent: if both conditions and
   * title are missing, the message names conditions.
   */
  @NonNull
  public static LayoutVacancyItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, reports its resource name.
    int id;
    // A break leaves id at the failed lookup and skips the return, landing on the throw below.
    missingId: {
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

      id = R.id.vacancy_status;
      AppCompatTextView vacancyStatus = ViewBindings.findChildViewById(rootView, id);
      if (vacancyStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a MaterialCardView.
      return new LayoutVacancyItemBinding((MaterialCardView) rootView, agencyHolder, agencyValue,
          conditions, countryHolder, countryValue, salaryHolder, salaryValue, title, vacancyStatus);
    }
    // Resolves the failed id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

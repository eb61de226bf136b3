/*
 * Makes VacancyModeItem usable from an Epoxy controller. The chained setters record a change and
 * forward to the card's setters, the bind hooks run the optional bound listener, and equals and
 * hashCode decide when two cards hold the same content. Adding to a controller stores the model's
 * hash, and that hash is checked again before and after each bind. A setter called after addTo
 * therefore surfaces as an error rather than a stale card.
 */
package pro.maximus.homestaff.ui.epoxy_models;

import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import pro.maximus.homestaff.data.model.VacancyStatus;

/**
 * Chained setters, the bound listener and value equality for the vacancy card, in the form the
 * Epoxy processor gives its models. Every field counts toward equals, so a card whose values
 * change is bound again.
 */
public class VacancyModeItem_ extends VacancyModeItem implements GeneratedModel<VacancyModeItem.Holder>, VacancyModeItemBuilder {
   private OnModelBoundListener<VacancyModeItem_, VacancyModeItem.Holder> onModelBoundListener_epoxyGeneratedModel;

   /**
    * Adds the model, then records the controller and the hash at that moment; the bind checks
    * below compare against that hash.
    */
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   /**
    * Runs before the holder is bound: if a setter changed the model after addTo, the hash no
    * longer matches and this throws with the message and position.
    */
   public void handlePreBind(final EpoxyViewHolder holder, final VacancyModeItem.Holder object, final int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   /**
    * The bound listener runs after the card has bound its views, and the hash is checked only
    * after it. A listener that calls a setter on this model makes the check fail.
    */
   public void handlePostBind(final VacancyModeItem.Holder object, int position) {
      if (this.onModelBoundListener_epoxyGeneratedModel != null) {
         this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   /**
    * Null clears the listener. It counts toward equals only by presence, so swapping one non-null
    * listener for another does not rebind the card.
    */
   public VacancyModeItem_ onBind(OnModelBoundListener<VacancyModeItem_, VacancyModeItem.Holder> listener) {
      this.onMutation();
      this.onModelBoundListener_epoxyGeneratedModel = listener;
      return this;
   }

   /**
    * The model-level listener is wrapped in a view click listener that finds the bound holder and
    * calls back with this model, the holder, the view and the position; null removes the click
    * handler.
    */
   public VacancyModeItem_ onItemClick(final OnModelClickListener<VacancyModeItem_, VacancyModeItem.Holder> onItemClick) {
      this.onMutation();
      if (onItemClick == null) {
         super.setOnItemClick(null);
      } else {
         super.setOnItemClick(new WrappedEpoxyModelClickListener<>(onItemClick));
      }

      return this;
   }

   /**
    * Each value setter follows the same order: onMutation first, which throws once the model has
    * been added to a controller, then the card's own setter, then this for chaining.
    */
   public VacancyModeItem_ status(VacancyStatus status) {
      this.onMutation();
      super.setStatus(status);
      return this;
   }

   public VacancyModeItem_ title(String title) {
      this.onMutation();
      super.setTitle(title);
      return this;
   }

   public VacancyModeItem_ salary(String salary) {
      this.onMutation();
      super.setSalary(salary);
      return this;
   }

   public VacancyModeItem_ details(Spanned details) {
      this.onMutation();
      super.setDetails(details);
      return this;
   }

   public VacancyModeItem_ country(String country) {
      this.onMutation();
      super.setCountry(country);
      return this;
   }

   public VacancyModeItem_ agency(String agency) {
      this.onMutation();
      super.setAgency(agency);
      return this;
   }

   public VacancyModeItem_ orderNum(String orderNum) {
      this.onMutation();
      super.setOrderNum(orderNum);
      return this;
   }

   public VacancyModeItem_ date(String date) {
      this.onMutation();
      super.setDate(date);
      return this;
   }

   public VacancyModeItem_ age(String age) {
      this.onMutation();
      super.setAge(age);
      return this;
   }

   public VacancyModeItem_ placeOfWork(Spanned placeOfWork) {
      this.onMutation();
      super.setPlaceOfWork(placeOfWork);
      return this;
   }

   public VacancyModeItem_ requirenemntes(Spanned requirenemntes) {
      this.onMutation();
      super.setRequirenemntes(requirenemntes);
      return this;
   }

   public VacancyModeItem_ responsibilities(Spanned responsibilities) {
      this.onMutation();
      super.setResponsibilities(responsibilities);
      return this;
   }

   /**
    * The id and layout overloads only narrow the return type to this class, so a chain keeps the
    * card's setters available.
    */
   public VacancyModeItem_ id(long id) {
      super.id(id);
      return this;
   }

   public VacancyModeItem_ id(Number... ids) {
      super.id(ids);
      return this;
   }

   public VacancyModeItem_ id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   public VacancyModeItem_ id(CharSequence key) {
      super.id(key);
      return this;
   }

   public VacancyModeItem_ id(CharSequence key, CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   public VacancyModeItem_ id(CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   public VacancyModeItem_ layout(int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   /**
    * The parent is not used; each new view gets its own fresh Holder.
    */
   protected VacancyModeItem.Holder createNewHolder(ViewParent parent) {
      return new VacancyModeItem.Holder();
   }

   /**
    * Equal only when super.equals holds, listener presence matches and all twelve values match by
    * Objects.equals, so a null value equals only another null.
    */
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof VacancyModeItem_) || !super.equals(o)) {
         return false;
      }
      VacancyModeItem_ that = (VacancyModeItem_)o;
      // Listeners count only by whether they are present, as in the other generated models.
      if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
         return false;
      } else if ((this.getOnItemClick() == null) != (that.getOnItemClick() == null)) {
         return false;
      }
      return java.util.Objects.equals(this.getStatus(), that.getStatus())
            && java.util.Objects.equals(this.getTitle(), that.getTitle())
            && java.util.Objects.equals(this.getSalary(), that.getSalary())
            && java.util.Objects.equals(this.getDetails(), that.getDetails())
            && java.util.Objects.equals(this.getCountry(), that.getCountry())
            && java.util.Objects.equals(this.getAgency(), that.getAgency())
            && java.util.Objects.equals(this.getOrderNum(), that.getOrderNum())
            && java.util.Objects.equals(this.getDate(), that.getDate())
            && java.util.Objects.equals(this.getAge(), that.getAge())
            && java.util.Objects.equals(this.getPlaceOfWork(), that.getPlaceOfWork())
            && java.util.Objects.equals(this.getRequirenemntes(), that.getRequirenemntes())
            && java.util.Objects.equals(this.getResponsibilities(), that.getResponsibilities());
   }

   /**
    * Mixes the same parts as equals, so equal cards hash alike. Starting from super.hashCode(),
    * each step multiplies by 31 and adds the next part, and a listener adds 1 when set and 0 when
    * not. For example, from 7 with a bound listener and no click listener, the first two steps
    * give 31*7+1 = 218, then 31*218+0 = 6758. The addTo and bind checks compare this same hash.
    */
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.getOnItemClick() != null ? 1 : 0);
      result = 31 * result + java.util.Objects.hashCode(this.getStatus());
      result = 31 * result + java.util.Objects.hashCode(this.getTitle());
      result = 31 * result + java.util.Objects.hashCode(this.getSalary());
      result = 31 * result + java.util.Objects.hashCode(this.getDetails());
      result = 31 * result + java.util.Objects.hashCode(this.getCountry());
      result = 31 * result + java.util.Objects.hashCode(this.getAgency());
      result = 31 * result + java.util.Objects.hashCode(this.getOrderNum());
      result = 31 * result + java.util.Objects.hashCode(this.getDate());
      result = 31 * result + java.util.Objects.hashCode(this.getAge());
      result = 31 * result + java.util.Objects.hashCode(this.getPlaceOfWork());
      result = 31 * result + java.util.Objects.hashCode(this.getRequirenemntes());
      result = 31 * result + java.util.Objects.hashCode(this.getResponsibilities());
      return result;
   }

   /**
    * Lists the twelve values, then appends super.toString().
    */
   public String toString() {
      return "VacancyModeItem_{status=" + this.getStatus() + ", title=" + this.getTitle() + ", salary=" + this.getSalary() + ", details=" + this.getDetails() + ", country=" + this.getCountry() + ", agency=" + this.getAgency() + ", orderNum=" + this.getOrderNum() + ", date=" + this.getDate() + ", age=" + this.getAge() + ", placeOfWork=" + this.getPlaceOfWork() + ", requirenemntes=" + this.getRequirenemntes() + ", responsibilities=" + this.getResponsibilities() + "}" + super.toString();
   }
}

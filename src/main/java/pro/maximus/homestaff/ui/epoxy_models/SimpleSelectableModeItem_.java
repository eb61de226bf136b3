/*
 * Wraps SimpleSelectableModeItem with chainable setters, per-model listener hooks and value
 * equality, so an EpoxyController can build, diff and bind it. Each property setter calls
 * onMutation before changing the parent's state. addTo records the model's state when it is added,
 * and the bind hooks then check that this state still holds, so a change made after adding is
 * reported along with the position. The four listener fields are set through onBind, onUnbind and
 * the two visibility setters, called from the matching lifecycle hooks, and cleared by reset.
 * equals and hashCode weigh title and selected by value, but listeners only by whether they are
 * set.
 */
package pro.maximus.homestaff.ui.epoxy_models;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class SimpleSelectableModeItem_ extends SimpleSelectableModeItem implements GeneratedModel<SimpleSelectableModeItem.Holder>, SimpleSelectableModeItemBuilder {
   /**
    * Each of these is nullable and is invoked only when set. In equals and hashCode each counts
    * only as set or unset, so swapping one listener for another never makes two models differ.
    */
   private OnModelBoundListener<SimpleSelectableModeItem_, SimpleSelectableModeItem.Holder> onModelBoundListener_epoxyGeneratedModel;
   private OnModelUnboundListener<SimpleSelectableModeItem_, SimpleSelectableModeItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
   private OnModelVisibilityStateChangedListener<SimpleSelectableModeItem_, SimpleSelectableModeItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
   private OnModelVisibilityChangedListener<SimpleSelectableModeItem_, SimpleSelectableModeItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

   /**
    * super.addTo runs first, so the model is attached to the controller before
    * addWithDebugValidation takes the state that handlePreBind and handlePostBind later compare
    * against.
    */
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   public void handlePreBind(final EpoxyViewHolder holder, final SimpleSelectableModeItem.Holder object, final int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   public void handlePostBind(final SimpleSelectableModeItem.Holder object, int position) {
      if (this.onModelBoundListener_epoxyGeneratedModel != null) {
         this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
      }

      // This check runs after the bound listener, so a listener that changes title, selected or
      // another compared field is reported here as a change during the bind call.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   /**
    * Like the other listener setters, this calls onMutation first, so setting a listener on a
    * model that was already added is treated like any other change to it.
    */
   public SimpleSelectableModeItem_ onBind(OnModelBoundListener<SimpleSelectableModeItem_, SimpleSelectableModeItem.Holder> listener) {
      this.onMutation();
      this.onModelBoundListener_epoxyGeneratedModel = listener;
      return this;
   }

   /**
    * The parent's unbind runs first and the listener runs last; when no listener is set, this is
    * just the parent's unbind.
    */
   public void unbind(SimpleSelectableModeItem.Holder object) {
      super.unbind(object);
      if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
         this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
      }

   }

   public SimpleSelectableModeItem_ onUnbind(OnModelUnboundListener<SimpleSelectableModeItem_, SimpleSelectableModeItem.Holder> listener) {
      this.onMutation();
      this.onModelUnboundListener_epoxyGeneratedModel = listener;
      return this;
   }

   /**
    * The order is the reverse of unbind: the listener is told first, and the parent's handling of
    * the new visibility state follows, as in onVisibilityChanged below.
    */
   public void onVisibilityStateChanged(int visibilityState, final SimpleSelectableModeItem.Holder object) {
      if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, object);
   }

   public SimpleSelectableModeItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SimpleSelectableModeItem_, SimpleSelectableModeItem.Holder> listener) {
      this.onMutation();
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final SimpleSelectableModeItem.Holder object) {
      if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }

   public SimpleSelectableModeItem_ onVisibilityChanged(OnModelVisibilityChangedListener<SimpleSelectableModeItem_, SimpleSelectableModeItem.Holder> listener) {
      this.onMutation();
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   /**
    * A model-aware listener is wrapped so that a click hands it this model and its holder, not
    * only the view. Null clears the click, just as the View.OnClickListener overload below does
    * directly.
    */
   public SimpleSelectableModeItem_ onItemClick(final OnModelClickListener<SimpleSelectableModeItem_, SimpleSelectableModeItem.Holder> onItemClick) {
      this.onMutation();
      if (onItemClick == null) {
         super.setOnItemClick(null);
      } else {
         super.setOnItemClick(new WrappedEpoxyModelClickListener<>(onItemClick));
      }

      return this;
   }

   public SimpleSelectableModeItem_ onItemClick(View.OnClickListener onItemClick) {
      this.onMutation();
      super.setOnItemClick(onItemClick);
      return this;
   }

   public View.OnClickListener onItemClick() {
      return super.getOnItemClick();
   }

   public SimpleSelectableModeItem_ title(String title) {
      this.onMutation();
      super.setTitle(title);
      return this;
   }

   public String title() {
      return super.getTitle();
   }

   public SimpleSelectableModeItem_ selected(boolean selected) {
      this.onMutation();
      super.setSelected(selected);
      return this;
   }

   public boolean selected() {
      return super.getSelected();
   }

   /**
    * The id, layout, span and show overloads call no onMutation of their own. They only narrow the
    * return type to this class so that calls can keep chaining, and any checks are left to the
    * parent's methods.
    */
   public SimpleSelectableModeItem_ id(long id) {
      super.id(id);
      return this;
   }

   public SimpleSelectableModeItem_ id(Number... ids) {
      super.id(ids);
      return this;
   }

   public SimpleSelectableModeItem_ id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   public SimpleSelectableModeItem_ id(CharSequence key) {
      super.id(key);
      return this;
   }

   public SimpleSelectableModeItem_ id(CharSequence key, CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   public SimpleSelectableModeItem_ id(CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   public SimpleSelectableModeItem_ layout(int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   public SimpleSelectableModeItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
      super.spanSizeOverride(spanSizeCallback);
      return this;
   }

   public SimpleSelectableModeItem_ show() {
      super.show();
      return this;
   }

   public SimpleSelectableModeItem_ show(boolean show) {
      super.show(show);
      return this;
   }

   public SimpleSelectableModeItem_ hide() {
      super.hide();
      return this;
   }

   /**
    * Each call gives a fresh Holder, so views found for one item view are never shared with
    * another.
    */
   protected SimpleSelectableModeItem.Holder createNewHolder(ViewParent parent) {
      return new SimpleSelectableModeItem.Holder();
   }

   /**
    * Clears every listener, sets title to null and selected to false, then runs the parent's
    * reset. The parent setters are called directly, so unlike title(...) and selected(...), no
    * onMutation is raised for these fields.
    */
   public SimpleSelectableModeItem_ reset() {
      this.onModelBoundListener_epoxyGeneratedModel = null;
      this.onModelUnboundListener_epoxyGeneratedModel = null;
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
      super.setOnItemClick(null);
      super.setTitle(null);
      super.setSelected(false);
      super.reset();
      return this;
   }

   /**
    * Two models are equal when the parent's checks pass, each listener slot and the click listener
    * are set on both or on neither, the titles match by value and the selected flags match. For
    * example, two models titled "Poland", both selected, each holding its own new click lambda,
    * are equal.
    */
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof SimpleSelectableModeItem_)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         SimpleSelectableModeItem_ that = (SimpleSelectableModeItem_)o;
         if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else if ((this.getOnItemClick() == null) != (that.getOnItemClick() == null)) {
            return false;
         } else {
            // A null title equals only a null title. Null against "Poland" falls through to return
            // false, as does "Poland" against "Germany".
            titleCheck: {
               if (this.getTitle() != null) {
                  if (this.getTitle().equals(that.getTitle())) {
                     break titleCheck;
                  }
               } else if (that.getTitle() == null) {
                  break titleCheck;
               }

               return false;
            }

            return this.getSelected() == that.getSelected();
         }
      }
   }

   /**
    * Mirrors equals field by field. Each listener slot and the click listener add 1 if set and 0
    * if not, the title adds its hash or 0 when null, and selected adds 1 or 0, each after the
    * running value is multiplied by 31.
    */
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.getOnItemClick() != null ? 1 : 0);
      result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
      result = 31 * result + (this.getSelected() ? 1 : 0);
      return result;
   }

   /**
    * Shows the click listener, title and selected, then the parent's string; the four other
    * listener slots are left out.
    */
   public String toString() {
      return "SimpleSelectableModeItem_{onItemClick=" + this.getOnItemClick() + ", title=" + this.getTitle() + ", selected=" + this.getSelected() + "}" + super.toString();
   }
}

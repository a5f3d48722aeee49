/*
 * Holds typed references to five views of a data-bound layout, plus two bindable variables,
 * activity and viewModel, which a subclass fills in and drives. The constructor passes the binding
 * component, root and local field count to ViewDataBinding. Of the eleven views it receives, it
 * keeps only submitButton, accountInput, divider, messageText and passwordInput.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.login.BindChildViewModel;
import com.welvenex.parent.ui.account_old.BindChildActivity;
import com.welvenex.parent.widget.AccountInputView;

public abstract class BindChildBinding extends ViewDataBinding {
  @NonNull
  public final AccountInputView accountInput;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AccountInputView passwordInput;

  @NonNull
  public final Button submitButton;

  /**
   * Set by the subclass's setActivity and read there when the back click fires; this base class
   * never reads it.
   */
  public BindChildActivity activity;

  public BindChildViewModel viewModel;

  public BindChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout layout, Guideline guideline,
      Guideline guideline1, Guideline guideline2, TextView messageText,
      TextView textView, AccountInputView accountInput, AccountInputView passwordInput,
      TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.accountInput = accountInput;
    this.divider = divider;
    this.messageText = messageText;
    this.passwordInput = passwordInput;
  }
}

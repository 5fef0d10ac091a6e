/*
 * Declares the views and variables of the message screen binding: a fragment container, a status
 * text view, a view model and a click listener. The two views are fixed at construction, while the
 * two variables are public fields that the subclass setters assign.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.binding.SingleClickListener;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.MessageViewModel;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  public MessageViewModel mMessageViewModel;

  public SingleClickListener mListener;

  public final FragmentContainerView recentContactsFragment;

  public final TextView statusText;

  public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView recentContactsFragment, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentContactsFragment = recentContactsFragment;
    this.statusText = statusText;
  }
}

/*
 * Declares the abstract data-binding base for a face-verification screen. It holds the face image,
 * tip, hint, secondary icon, secondary button and verify button views. It also holds three
 * variables: a FaceVerifyViewModel, a SingleClickListener and a Boolean verified flag, each with
 * an abstract setter for subclasses.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.FaceVerifyViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

public abstract class LayoutCertificationFaceVerifyBinding extends ViewDataBinding {

    // fields
    public final ImageView faceImage;
    public final TextView tipText;
    public final TextView continueHint;
    public final FontTextView secondaryIcon;
    public final TextView secondaryButton;
    public final FontTextView verifyButton;

    // variables
    public FaceVerifyViewModel viewModel;
    public SingleClickListener clickHandler;
    public Boolean faceVerified;

    // setters
    public abstract void setViewModel(FaceVerifyViewModel viewModel);
    public abstract void setClickHandler(SingleClickListener clickHandler);
    public abstract void setFaceVerified(Boolean faceVerified);
    // Methods
      public LayoutCertificationFaceVerifyBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        ,ImageView faceImage
        ,TextView tipText
        ,TextView nameText
        ,FontTextView actionText
        ,TextView timeText
        ,FontTextView statusText
        ) {
        // Arguments are assigned by position: the third becomes continueHint, the fourth
        // secondaryIcon, the fifth secondaryButton and the sixth verifyButton, whatever the
        // parameter names say.
        super(_bindingComponent, _root, _localFieldCount);
        this.faceImage = faceImage;
        this.tipText = tipText;
        this.continueHint = nameText;
        this.secondaryIcon = actionText;
        this.secondaryButton = timeText;
        this.verifyButton = statusText;
    }
        
}

/*
 * Inflates item_tag_name_layout through DataBindingUtil and checks the concrete binding class it
 * returns. It then sets the item variable by its BR id and flushes the pending bindings, so the
 * tag TextView shows the value at once.
 */
package cn.com.galrelio.onlinehospital.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DataBindingUtil finds a layout's binding through the app's mapper, and a bound value reaches its view. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingInflateTest {

    @Test
    public void tagNameReachesTheTagText() {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_tag_name_layout, null, false);
        // A null result or a different class would mean the layout id does not lead to its
        // generated binding.
        assertTrue(binding instanceof ItemTagNameLayoutBindingImpl);

        binding.setVariable(BR.item, "湿疹");
        // setVariable only schedules the update. executePendingBindings applies it now on this
        // thread, so the text can be read right after.
        binding.executePendingBindings();

        assertEquals("湿疹", ((ItemTagNameLayoutBinding) binding).tagText.getText().toString());
    }
}

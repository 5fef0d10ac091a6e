/*
 * Looks up the entry names behind two literal resource ids through the application's Resources. If
 * resources are added or renamed so that these ids shift, the assertions fail, because the code
 * that uses the literals would then pick a different drawable.
 */
package cn.com.galrelio.onlinehospital;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The consultation-service switch icon is chosen by number in LayoutConsultationServiceBindingImpl. */
@RunWith(RobolectricTestRunner.class)
public class PinnedResourcesTest {
    @Test
    public void numbersInTheCodeNameTheSwitchIcons() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("img_close_remind", res.getResourceEntryName(2131624129));
        assertEquals("img_consultation_service_close", res.getResourceEntryName(2131624130));
    }
}

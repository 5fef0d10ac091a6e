package jobs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.tap;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import backend.Doctor;
import backend.UsefulExpressionData;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression.UsefulExpressionActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression.UsefulExpressionManagerActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression.UsefulGroupManagerActivity;
import session.UserSession;
import testsupport.AppTest;

/**
 * Quick replies (J87–J89): the expression editor with its draft, the manager of each group's
 * expressions and the manager of the groups, against the backend replacement. The consultation
 * chat opens the editor and the manager; here the host starts the manager by its intent.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickReplyJobsTest {
    private static final Set<View> clicked = new HashSet<>();
    private Doctor doctor;
    private UsefulExpressionData data;
    private UsefulExpressionData.Group common;

    @Before
    public void setUp() {
        doctor = AppTest.signIn();
        UserSession.getInstance().saveDraft("");
        data = AppTest.server.store().part(UsefulExpressionData.class);
        common = data.addGroup(AppTest.server.store(), doctor, "常规");
        data.addExpression(AppTest.server.store(), common, "您好，请描述病情");
        data.addExpression(AppTest.server.store(), common, "请按时服药");
    }

    @After
    public void tearDown() {
        AppTest.stop();
    }

    // J87: from the manager, add an expression in a group made on the editor; then edit one.
    @Test
    public void addInNewGroupThenEdit() {
        UsefulExpressionManagerActivity manager = start(UsefulExpressionManagerActivity.class, null);
        AppTest.idleUntil(() -> manager.expressionList.size() == 2);

        int listed = AppTest.answers(manager.getViewModel().groupExpressions);
        click(manager, R.id.tvAddUsefulExpression);
        UsefulExpressionActivity editor = startNext(manager, UsefulExpressionActivity.class);
        AppTest.idleUntil(() -> editor.groups.size() == 1);

        click(editor, R.id.tvConfirm);
        assertEquals("请输入常用语内容", ShadowToast.getTextOfLatestToast());

        click(editor, R.id.tvAddGroup);
        confirmInput("随访");
        AppTest.idleUntil(() -> editor.groups.size() == 2);
        ((EditText) editor.findViewById(R.id.etInput)).setText("三天后复诊");
        editor.selectGroup(1);
        click(editor, R.id.tvConfirm);
        AppTest.idleUntil(editor::isFinishing);

        UsefulExpressionData.Group followUp = data.groupsOf(doctor).get(1);
        assertEquals("随访", followUp.name);
        assertEquals("三天后复诊", followUp.expressions.get(0).content);

        // the manager's reloads (after the new group, then after the new expression) are in before its row is tapped
        AppTest.idleUntil(() -> AppTest.answers(manager.getViewModel().groupExpressions) >= listed + 4);
        // edit the first expression of the common group from its row
        tap(rowView(manager, R.id.rvUsefulItems, 0, R.id.ivEdit));
        UsefulExpressionActivity edit = startNext(manager, UsefulExpressionActivity.class);
        EditText input = edit.findViewById(R.id.etInput);
        AppTest.idleUntil(() -> input.getText().toString().equals("您好，请描述病情"));
        input.setText("您好，请详细描述病情");
        click(edit, R.id.tvConfirm);
        AppTest.idleUntil(edit::isFinishing);
        assertEquals("您好，请详细描述病情", common.expressions.get(0).content);
        AppTest.idleUntil(() -> "您好，请详细描述病情".equals(manager.expressionList.get(0).getContent()));
    }

    // J87: leaving a new expression keeps a draft, which the next editor shows again.
    @Test
    public void draftKeptOnLeaving() {
        UsefulExpressionActivity editor = start(UsefulExpressionActivity.class, null);
        AppTest.idleUntil(() -> editor.groups.size() == 1);
        ((EditText) editor.findViewById(R.id.etInput)).setText("术后注意休息");
        editor.onBackPressed();
        AppTest.clickInDialog(R.id.btnConfirm);
        assertTrue(editor.isFinishing());

        UsefulExpressionActivity again = start(UsefulExpressionActivity.class, null);
        AppTest.idleUntil(() -> again.selectedIndex == 0);
        assertEquals("术后注意休息", ((EditText) again.findViewById(R.id.etInput)).getText().toString());
    }

    // J88: the manager lists each group's expressions, reorders them by drag and deletes one.
    @Test
    public void manageExpressions() {
        UsefulExpressionData.Group followUp = data.addGroup(AppTest.server.store(), doctor, "随访");
        data.addExpression(AppTest.server.store(), followUp, "三天后复诊");
        UsefulExpressionManagerActivity manager = start(UsefulExpressionManagerActivity.class, null);
        AppTest.idleUntil(() -> manager.expressionList.size() == 2);
        assertEquals("请按时服药", rowText(manager, R.id.rvUsefulItems, 1));

        // drag the second row above the first
        RecyclerView rows = manager.findViewById(R.id.rvUsefulItems);
        Object moved = manager.expressionList.get(1);
        manager.expressionAdapter.onItemDragMoving(rows.findViewHolderForAdapterPosition(1),
                rows.findViewHolderForAdapterPosition(0));
        manager.expressionAdapter.onItemDragEnd(rows.findViewHolderForAdapterPosition(0));
        // the rows keep their click positions of before the drag until the reload the save
        // starts refills the list (new rows) in the saved order
        AppTest.idleUntil(() -> manager.expressionList.get(0) != moved
                && "请按时服药".equals(manager.expressionList.get(0).getContent()));
        assertEquals("请按时服药", common.expressions.get(0).content);
        assertEquals("请按时服药", rowText(manager, R.id.rvUsefulItems, 0));

        tap(rowView(manager, R.id.rvUsefulItems, 1, R.id.ivDelete));
        AppTest.clickInDialog(R.id.btnConfirm);
        AppTest.idleUntil(() -> manager.expressionList.size() == 1);
        assertEquals(1, common.expressions.size());
        assertEquals("请按时服药", rowText(manager, R.id.rvUsefulItems, 0));

        // the second group's tab shows its own expressions
        RecyclerView tabs = manager.findViewById(R.id.rvUsefulExpressions);
        tabs.scrollToPosition(1);
        shadowOf(getMainLooper()).idle();
        tap(tabs.findViewHolderForAdapterPosition(1).itemView);
        AppTest.idleUntil(() -> manager.expressionList.get(0).getContent().equals("三天后复诊"));
    }

    // J89: groups added, renamed, reordered by drag; a group is deleted only once it is empty.
    @Test
    public void manageGroups() {
        UsefulExpressionManagerActivity manager = start(UsefulExpressionManagerActivity.class, null);
        click(manager, R.id.tvManagerUsefulGroup);
        UsefulGroupManagerActivity groups = startNext(manager, UsefulGroupManagerActivity.class);
        AppTest.idleUntil(() -> groups.groups.size() == 1);

        click(groups, R.id.btnAdd);
        confirmInput("随访");
        AppTest.idleUntil(() -> groups.groups.size() == 2);
        assertEquals("随访", rowText(groups, R.id.rvGroups, 1));

        int loaded = AppTest.answers(groups.getViewModel().groupList);
        tap(rowView(groups, R.id.rvGroups, 1, R.id.etTag));
        confirmInput("术后随访");
        AppTest.idleUntil(() -> data.groupsOf(doctor).get(1).name.equals("术后随访"));
        // the rename's reload (loading, then the list) is in before the drag: a late one puts the old order back
        AppTest.idleUntil(() -> AppTest.answers(groups.getViewModel().groupList) >= loaded + 2);

        RecyclerView rows = groups.findViewById(R.id.rvGroups);
        Object moved = groups.groups.get(1);
        groups.adapter.onItemDragMoving(rows.findViewHolderForAdapterPosition(1),
                rows.findViewHolderForAdapterPosition(0));
        groups.adapter.onItemDragEnd(rows.findViewHolderForAdapterPosition(0));
        // as above: the rows' delete positions hold once the reload after the save is in
        AppTest.idleUntil(() -> groups.groups.get(0) != moved && groups.groups.get(0).getName().equals("术后随访"));
        AppTest.idleUntil(() -> AppTest.answers(groups.getViewModel().groupList) >= loaded + 6);
        assertEquals("术后随访", data.groupsOf(doctor).get(0).name);

        // the common group still holds expressions: the screen asks to empty it first
        tap(rowView(groups, R.id.rvGroups, 1, R.id.ivDelete));
        AppTest.idleUntil(() -> dialogText().startsWith("请删除或转移分组下所有的常用语"));
        AppTest.shownWith(R.id.tvContent).dismiss();

        tap(rowView(groups, R.id.rvGroups, 0, R.id.ivDelete));
        AppTest.idleUntil(() -> dialogText().equals("是否确认删除该分组？"));
        AppTest.clickInDialog(R.id.btnConfirm);
        AppTest.idleUntil(() -> groups.groups.size() == 1);
        assertEquals(1, data.groupsOf(doctor).size());
        assertEquals("常规", rowText(groups, R.id.rvGroups, 0));
    }

    /** The text of the confirm dialog shown last, or "". */
    private static String dialogText() {
        Dialog dialog = AppTest.shownWith(R.id.tvContent);
        return dialog == null ? "" : ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString();
    }

    private static String rowText(Activity activity, int listId, int position) {
        return ((TextView) rowView(activity, listId, position, R.id.etTag)).getText().toString();
    }

    private static void confirmInput(String text) {
        shadowOf(getMainLooper()).idle();
        Dialog dialog = AppTest.shownWith(R.id.etInput);
        ((EditText) dialog.findViewById(R.id.etInput)).setText(text);
        AppTest.clickInDialog(R.id.btnConfirm);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        Intent i = intent != null ? intent : new Intent();
        i.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type);
        ActivityController<T> controller = AppTest.start(type, i);
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    private static <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** Clicks a view; a second click of it waits out the app's click throttle. */
    private static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (!clicked.add(view)) {
            AppTest.waitOutClickThrottle();
        }
        tap(view);
        shadowOf(getMainLooper()).idle();
    }

    private static View rowView(Activity activity, int listId, int position, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        AppTest.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }
}

/*
 * Unit checks for TaskStore's helpers. One splits a red-packet total into 49 items, one picks the
 * next day's sign-in gold from the server's gold list, and one resets the stored counters once a
 * day.
 */
package com.jalrabex.task.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jalrabex.task.api.models.QueryConfigRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TaskStoreTest {

    @Test
    public void splitRedPacketsGives49NewestFirstThatAddUp() {
        // The split must give 49 items, each at least 0.01, ordered newest first by time, with
        // distinct texts.
        List<TaskStore.RedPacketItem> items = TaskStore.splitRedPackets(194.12f);
        assertEquals(49, items.size());
        Set<String> names = new HashSet<>();
        float sum = 0;
        for (int i = 0; i < items.size(); i++) {
            TaskStore.RedPacketItem item = items.get(i);
            assertTrue(item.amount >= 0.01f);
            if (i > 0) {
                assertTrue(items.get(i - 1).time >= item.time);
            }
            names.add(item.text);
            sum += item.amount;
        }
        assertEquals(49, names.size());
        // Float sums drift, hence the 0.01 tolerance on the total.
        assertEquals(194.12f, sum, 0.01f);
    }

    @Test
    public void signRewardIsTheNextDaysGold() {
        List<QueryConfigRes.Gold> golds = new ArrayList<>();
        // A non-sign entry with num 3 and a large value checks that only oneday_sign entries are
        // matched.
        golds.add(gold("task", "3", "999"));
        golds.add(gold("oneday_sign", "2", "150"));
        golds.add(gold("oneday_sign", "3", "200"));
        TaskStore.setGolds(golds);
        // After 2 signed days the reward is day 3's 200; after 5 days there is no day-6 entry, so
        // the result is 0.
        TaskStore.setSignDays(2);
        assertEquals(200, TaskStore.getSignReward());
        TaskStore.setSignDays(5);
        assertEquals(0, TaskStore.getSignReward());
    }

    @Test
    public void newDayResetsTheLuckRedPacketDayOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // State set before the reset: sign-in state 2, with 5 packets added.
        TaskStore.setSignInState(context, 2);
        TaskStore.addRedPacketNum(context, 5);
        assertTrue(TaskStore.resetIfNewDay(context));
        assertEquals(0, TaskStore.getSignInState(context));
        // These are the values the first reset of a new day leaves: 12 packets and money of 90.
        assertEquals(12, TaskStore.getRedPacketNum(context));
        assertEquals(90f, TaskStore.getMoney(context), 0f);
        TaskStore.setSignInState(context, 1);
        // A second call on the same day returns false and leaves alone the state set after the
        // first reset.
        assertFalse(TaskStore.resetIfNewDay(context));
        assertEquals(1, TaskStore.getSignInState(context));
    }

    private static QueryConfigRes.Gold gold(String type, String num, String value) {
        QueryConfigRes.Gold gold = new QueryConfigRes.Gold();
        gold.type = type;
        gold.num = num;
        gold.gold = value;
        return gold;
    }
}

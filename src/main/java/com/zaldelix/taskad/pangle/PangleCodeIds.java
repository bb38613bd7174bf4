package com.zaldelix.taskad.pangle;

/**
 * The loader TaskHelper hands to the task module, with the code id of each slot supplied by
 * overriding getFeedCodeId, getRewardCodeId and getFullScreenCodeId.
 */
public class PangleCodeIds extends PangleAdLoader {
}

/*
 * Swaps the local image paths at the end of a question post body for their uploaded OSS
 * counterparts, as a Func1 step of PolExamAModel.reqQuestionSubmit.
 */
package com.alvevex.ytvip.ui.exercise.model;

import com.blankj.utilcode.util.CollectionUtils;
import com.alvevex.ytvip.bean.body.PolQuestionPostBody;
import com.alvevex.ytvip.utils.OSSWrapper;

import java.util.List;

import rx.functions.Func1;

public final class PolQuestionImageUploader implements Func1<PolQuestionPostBody, PolQuestionPostBody> {

    public static final PolQuestionImageUploader INSTANCE = new PolQuestionImageUploader();

    private PolQuestionImageUploader() {
    }

    @Override
    public PolQuestionPostBody call(PolQuestionPostBody postBody) {
        if (!CollectionUtils.isEmpty(postBody.getImage())) {
            // The last image entry is taken as the list of local files. With image [a, [p1, p2]],
            // it removes [p1, p2], and the add below puts the uploaded list back in that same last
            // slot.
            List<String> imgList = (List<String>) postBody.getImage().remove(postBody.getImage().size() - 1);

            // toBlocking().single() waits for the upload and fails unless exactly one list is
            // emitted.
            List<String> ossList = OSSWrapper.sharedWrapper()
                    .putFileListAsObservable(imgList).toBlocking().single();
            // replace the last local image list with the uploaded OSS list
            postBody.getImage().add(ossList);
        }
        return postBody;
    }
}

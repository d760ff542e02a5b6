/*
 * Loads recorded RTC room messages for playback in batches, and reports video watch time.
 * getRtcRecordMessages requests cursor-paged pages one after another and parses each raw string
 * into a TorlevoRtcMessage. It merges the pages into one PageBean2 once enough messages are
 * gathered or the server reports no more. The cursor and the message count live in instance fields
 * that the paging chain shares, and both are reset each time the chain is built.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.PageBean2;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.bean.entity.TorlevoRtcMessage;
import com.alvevex.ytvip.ui.course.contract.CourseRtcPlaybackAContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class CourseRtcPlaybackAModel implements CourseRtcPlaybackAContract.Model {

    private final ApiService mApiService = Api.getService(ApiService.class);

    /**
     * The target number of parsed messages per batch, also sent as the page size of each request.
     */
    private int pageSize = 30;
    private String nextCursor;
    /**
     * Counts the parsed messages gathered so far in the current batch; only messages that parse
     * successfully are counted.
     */
    private int counter = 0;

    // Keeps fetching pages until there is no next page or at least pageSize messages were collected
    private Observable<PageBean2<TorlevoRtcMessage>> preRtcRecordMessages(String room_id, String nextCursor) {
        // Both fields are reset when the Observable is built, not when it is subscribed.
        counter = 0;
        this.nextCursor = nextCursor;
        // The range only acts as an effectively unbounded trigger: concatMap requests one page at
        // a time, and takeUntil ends the sequence. The request lambda reads this.nextCursor rather
        // than the parameter, so each request uses the cursor stored from the previous page.
        Observable<PageBean2<TorlevoRtcMessage>> observable = Observable.range(0, Integer.MAX_VALUE - 1)
                .concatMap(index -> mApiService.getTorlevoRtcRecordMessages(room_id, this.nextCursor, pageSize)
                        .map(data -> {
                            PageBean2<String> result = data.getData();
                            List<TorlevoRtcMessage> messages = new ArrayList<>();
                            for (String message : result.getResults()) {
                                TorlevoRtcMessage torlevoRtcMessage = TorlevoRtcMessage.generate(message, AppCache.getInstance().getUuid());
                                // A null from generate means the string yielded no message, so it
                                // is dropped and not counted.
                                if (torlevoRtcMessage != null) {
                                    messages.add(torlevoRtcMessage);
                                }

                            }
                            PageBean2<TorlevoRtcMessage> messageBean = new PageBean2<>();
                            messageBean.setHas_next(result.isHas_next());
                            messageBean.setHas_previous(result.isHas_previous());
                            messageBean.setNext_cursor(result.getNext_cursor());
                            messageBean.setPrevious_cursor(result.getPrevious_cursor());
                            messageBean.setResults(messages);
                            counter += messages.size();
                            return messageBean;
                        }))
                .takeUntil(data -> {
                    // Storing the cursor here lets the next request continue from this page, and
                    // takeUntil still emits the page that ends the loop. Example with pageSize 30:
                    // a first page giving 18 messages with has_next true continues, and a second
                    // page giving 15 brings counter to 33 and stops.
                    CourseRtcPlaybackAModel.this.nextCursor = data.getNext_cursor();
                    return !data.isHas_next() || counter >= pageSize;
                })
                .scan((pre, cur) -> {
                    // Each new page gets the earlier pages' messages appended after its own, so
                    // the final list runs from the most recently fetched page back to the first.
                    // last() then emits that merged page, which carries the final page's cursors
                    // and has_next flags.
                    cur.getResults().addAll(pre.getResults());
                    return cur;
                }).last();

        return observable;
    }

    @Override
    public Observable<PageBean2<TorlevoRtcMessage>> getRtcRecordMessages(String room_id, String nextCursor) {
        return preRtcRecordMessages(room_id, nextCursor).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> uploadVideoTime(String course_id, String lesson_id, String category_id, VideoBody body, String uuid) {
        // The envelope is returned whole, and uuid is forwarded as the last argument after the
        // tracking headers.
        return mApiService.uploadVideoTime(course_id,lesson_id,category_id,body, SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(),uuid)
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                }).compose(RxSchedulers.io_main());
    }
}

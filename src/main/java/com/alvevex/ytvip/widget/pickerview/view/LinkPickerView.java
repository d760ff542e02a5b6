/*
 * Shows a three-column wheel picker over PickerEntity trees in one of two modes. With a ready
 * list, the constructor builds the tree once and uses the linked picker with as many columns as
 * the tree is deep. With an IProvider, the columns start empty and are filled on demand: each
 * wheel change or selectById call finds the missing level, asks the provider, merges the reply
 * into allEntities, rebuilds the level lists and resets the shown columns. Confirm and cancel
 * reach the PickerCallBack through the custom layout's two buttons.
 */
package com.alvevex.ytvip.widget.pickerview.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.pickerview.entity.PickerEntity;
import com.alvevex.ytvip.widget.pickerview.utils.EntityHelper;
import com.alvevex.ytvip.widget.pickerview.utils.IProvider;
import com.alvevex.ytvip.widget.pickerview.utils.IProviderCallBack;
import com.alvevex.ytvip.widget.pickerview.utils.PickerCallBack;

import java.util.ArrayList;
import java.util.List;

public class LinkPickerView {

    private OptionsPickerView pickerView;
    /**
     * Every entry loaded so far; it only grows, and rootNodes, secondLevel and thirdLevel are
     * rebuilt from it by buildLevels.
     */
    private List<PickerEntity> allEntities = new ArrayList<>();

    private List<PickerEntity> rootNodes;
    /**
     * secondLevel.get(i) is the children list of root i and thirdLevel.get(i).get(j) the children
     * of that root's j-th child; these are the nodes' own children lists.
     */
    private List<List<PickerEntity>> secondLevel = new ArrayList();
    private List<List<List<PickerEntity>>> thirdLevel = new ArrayList<>();

    /**
     * Deepest level seen so far, 1 to 3; it decides how many entries onConfirm receives and only
     * grows across loads.
     */
    private int depth = 1;

    private IProvider provider;

    /**
     * Current wheel positions in provider mode, used to tell which wheel moved.
     */
    private int firstIndex;
    private int secondIndex;
    private int thirdIndex;


    /**
     * Builds the picker with a custom layout whose own cancel and confirm buttons close it, while
     * taps outside do not; listener is null in the fixed-list mode.
     */
    private OptionsPickerBuilder createBuilder(final Context context, final PickerCallBack<PickerEntity> callback, OnOptionsSelectChangeListener listener) {
        return new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                try {
                    // The second and third wheel positions index into the chosen root's and
                    // child's lists, matching both the linked and the per-root columns.
                    if (depth == 3) {
                        callback.onConfirm(rootNodes.get(options1), secondLevel.get(options1).get(options2), thirdLevel.get(options1).get(options2).get(options3));
                    } else if (depth == 2) {
                        callback.onConfirm(rootNodes.get(options1), secondLevel.get(options1).get(options2), null);
                    } else {
                        callback.onConfirm(rootNodes.get(options1), null, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A dropped confirm is reported as a cancel, so the caller can restore its page.
                    if (callback != null) {
                        callback.onCancel();
                    }
                }

            }
        }).setOptionsSelectChangeListener(listener).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (callback != null) {
                            callback.onCancel();
                        }
                        if (pickerView != null) {
                            pickerView.dismiss();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                v.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // returnData fires onOptionsSelect, which calls onConfirm.
                        pickerView.returnData();
                        pickerView.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

            }
        })
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_title))
                .setContentTextSize(18)
                .setTypeface(Typeface.DEFAULT)
                .setDividerColor(context.getResources().getColor(R.color.color_rule_line))
                .isDialog(false)
                .setOutSideCancelable(false);
    }


    /**
     * Fixed-list mode: with no provider and no change listener, the linked picker updates the
     * dependent columns itself; depth from loadData picks one, two or three columns.
     */
    public LinkPickerView(Context context, List<PickerEntity> entities, PickerCallBack<PickerEntity> callback) {


        OptionsPickerBuilder builder = createBuilder(context, callback, null);

        pickerView = builder.build();

        loadData(entities);
        if (depth == 3) {
            pickerView.setPicker(rootNodes, secondLevel, thirdLevel);
        } else if (depth == 2) {
            pickerView.setPicker(rootNodes, secondLevel);
        } else {
            pickerView.setPicker(rootNodes);
        }
    }


    /**
     * Provider mode: the columns start empty and the top level is requested at once through
     * requestAndApply(0, 0, 0).
     */
    public LinkPickerView(Context context, @NonNull IProvider provider, PickerCallBack<PickerEntity> callback) {

        this.provider = provider;
        OptionsPickerBuilder builder = createBuilder(context, callback, new OnOptionsSelectChangeListener() {

            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                // Moving a wheel resets the wheels to its right to 0, e.g. (0, 2, 1) with the
                // first wheel moved to 1 gives (1, 0, 0). A change of the third wheel alone needs
                // no new data, so it returns early.
                if (firstIndex != options1) {
                    firstIndex = options1;
                    secondIndex = thirdIndex = 0;
                } else if (secondIndex != options2) {
                    secondIndex = options2;
                    thirdIndex = 0;
                } else {
                    return;
                }
                requestAndApply(firstIndex, secondIndex, thirdIndex);
            }
        });

        pickerView = builder.build();

        pickerView.setNPicker(new ArrayList(), new ArrayList(), new ArrayList());
        requestAndApply(0, 0, 0);
    }

    /**
     * Order matters: merging first keeps existing nodes and their links, linking runs over the
     * whole list so new children attach to old parents, and only then are the level lists rebuilt.
     */
    private void loadData(List<PickerEntity> entities) {

        EntityHelper.mergeData(allEntities, entities);

        EntityHelper.convetData2Node(allEntities);
        buildLevels();
    }

    private void buildLevels() {

        rootNodes = EntityHelper.getRootNodes(allEntities);

        secondLevel = new ArrayList();
        thirdLevel = new ArrayList<>();
        for (PickerEntity root : rootNodes) {
            List<PickerEntity> children = root.getChildren();
            secondLevel.add(children);

            // Depth rises to 2 once any root has children and to 3 once any child does.
            if (children.size() > 0) {
                depth = Math.max(depth, 2);
            }

            List<List<PickerEntity>> childChild = new ArrayList<>();
            for (PickerEntity child : children) {
                childChild.add(child.getChildren());
                if (child.getChildren().size() > 0) {
                    depth = 3;
                }
            }
            thirdLevel.add(childChild);
        }

    }

    public LinkPickerView select(PickerEntity first, PickerEntity second, PickerEntity third) {
        return selectById(first == null ? null : first.getId(), second == null ? null : second.getId(), third == null ? null : third.getId());
    }

    public LinkPickerView selectById(final Object firstId, final Object secondId, final Object thirdId) {
        // indexOfId gives -1 when the id is not found as a loaded root or leaf, so the level
        // holding it is requested below.
        int firstIndex = indexOfId(firstId);
        int secondIndex = indexOfId(secondId);
        int thirdIndex = indexOfId(thirdId);
        // Levels whose entries are not loaded yet are requested from the provider first
        List<PickerEntity> requestList = new ArrayList<>();
        // A missing first id requests the top level through an entry with a null id; a given first
        // id requests its children and a given second id its children, so the whole path can
        // arrive in one provider call.
        if (firstIndex == -1) {
            requestList.add(new PickerEntity<Object, Object>(null, null, ""));
        }
        if (secondIndex == -1 && firstId != null) {
            requestList.add(new PickerEntity(firstId, null, ""));
        } else if (firstId == null) {
            secondIndex = 0;
        }
        if (thirdIndex == -1 && secondId != null) {
            requestList.add(new PickerEntity(secondId, firstId, ""));
        } else if (secondId == null) {
            thirdIndex = 0;
        }
        // Everything is loaded: the indices are stored and requestAndApply still fetches a level
        // if the chosen entries have no children yet.
        if (CollectionUtils.isNullOrEmpty(requestList)) {
            LinkPickerView.this.firstIndex = firstIndex;
            LinkPickerView.this.secondIndex = secondIndex;
            LinkPickerView.this.thirdIndex = thirdIndex;
            requestAndApply(firstIndex, secondIndex, thirdIndex);
        } else {
            provider.callFeed(new IProviderCallBack() {
                @Override
                public void feed(List<PickerEntity> entities) {
                    loadData(entities);
                    // Indices are found by id after the merge; a level whose id is not found keeps
                    // its previous index.
                    for (PickerEntity item : allEntities) {
                        if (item.getId().equals(firstId)) {
                            LinkPickerView.this.firstIndex = rootNodes.indexOf(item);
                        }
                        if (item.getId().equals(secondId)) {
                            LinkPickerView.this.secondIndex = item.getParent().getChildren().indexOf(item);
                        }
                        if (item.getId().equals(thirdId)) {
                            LinkPickerView.this.thirdIndex = item.getParent().getChildren().indexOf(item);
                        }
                    }
                    applySelection(LinkPickerView.this.firstIndex, LinkPickerView.this.secondIndex, LinkPickerView.this.thirdIndex);
                }
            }, (PickerEntity[]) requestList.toArray(new PickerEntity[0]));
        }
        return this;
    }

    /**
     * Roots give their position in rootNodes and leaves their position among their parent's
     * children; a match that is neither is passed over, and -1 means nothing matched.
     */
    private int indexOfId(Object id) {
        for (PickerEntity item : allEntities) {
            if (item.getId().equals(id)) {
                if (item.isLeaf()) {
                    return item.getParent().getChildren().indexOf(item);
                }
                if (item.isRoot()) {
                    return rootNodes.indexOf(item);
                }
            }
        }
        return -1;
    }

    /**
     * Finds the first empty level along the given path: no roots, no children under the chosen
     * root, or none under the chosen child, checked in that order. It requests only that level and
     * applies the indices after the reply, or applies them at once when all three columns have
     * data. E.g. roots loaded but root 1 without children: entity is root 1 and its children are
     * loaded first.
     */
    private void requestAndApply(final int firstIndex, final int secondIndex, final int thirdIndex) {

        PickerEntity entity = null;
        boolean needRequest = false;
        if (CollectionUtils.isNullOrEmpty(rootNodes)) {
            entity = null;
            needRequest = true;
        } else {
            if (CollectionUtils.isNullOrEmpty(secondLevel.get(firstIndex))) {
                entity = rootNodes.get(firstIndex);
                needRequest = true;
            } else if (CollectionUtils.isNullOrEmpty(thirdLevel.get(firstIndex).get(secondIndex))) {
                entity = secondLevel.get(firstIndex).get(secondIndex);
                needRequest = true;
            }
        }

        if (needRequest) {
            provider.callFeed(new IProviderCallBack() {
                @Override
                public void feed(List<PickerEntity> entities) {
                    loadData(entities);
                    applySelection(firstIndex, secondIndex, thirdIndex);
                }
            }, entity);
        } else {
            applySelection(firstIndex, secondIndex, thirdIndex);
        }
    }

    /**
     * Sets the three non-linked columns to the roots, the chosen root's children and the chosen
     * child's children; a secondIndex past the children list gives an empty third column.
     */
    private void applySelection(int firstIndex, int secondIndex, int thirdIndex) {
        List<PickerEntity> curSecondLevels = secondLevel.get(firstIndex);
        List<List<PickerEntity>> curThirdGroup = thirdLevel.get(firstIndex);
        List<PickerEntity> curThirdLevels = secondIndex < curThirdGroup.size() ? curThirdGroup.get(secondIndex) : new ArrayList<PickerEntity>();
        pickerView.setNPicker(rootNodes, curSecondLevels, curThirdLevels);
        pickerView.setSelectOptions(firstIndex, secondIndex, thirdIndex);
    }


    public void show() {
        pickerView.show();
    }
}

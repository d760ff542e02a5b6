/*
 * Binds each subject of a national-line response to a score widget, labelled with the subject name
 * followed by a fixed suffix.
 */
package com.alvevex.ytvip.ui.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.SingleNationLineResponse
import com.alvevex.ytvip.databinding.ItemGctScoreBinding

class GCTScoreAdapter:BaseQuickAdapter<SingleNationLineResponse.Department.Direction.Subject, BaseDataBindingHolder<ItemGctScoreBinding>>(R.layout.item_gct_score) {
    override fun convert(holder: BaseDataBindingHolder<ItemGctScoreBinding>, item: SingleNationLineResponse.Department.Direction.Subject) {
        // Each string score is parsed to Float on its own. Null or unparseable text, such as
        // "abc", becomes 0f, so one bad field neither blocks binding nor drops the other values.
        holder.dataBinding?.gctScoreWidget?.setData("${item.subject}目标总分",try { item.targetScore?.toFloat() ?: 0f } catch (e: Exception) { 0f },try { item.nationLine?.toFloat() ?: 0f } catch (e: Exception) { 0f },try { item.averageScore?.toFloat() ?: 0f } catch (e: Exception) { 0f },try { item.targetScore?.toFloat() ?: 0f } catch (e: Exception) { 0f },try { item.score?.toFloat() ?: 0f } catch (e: Exception) { 0f })
    }
}

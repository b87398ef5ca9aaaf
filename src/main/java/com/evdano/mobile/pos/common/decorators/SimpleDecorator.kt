package com.evdano.mobile.pos.common.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.R

/**
 * Обычный декоратор-разделитель.
 * Разделитель рисуется drawable horizontal_divider_1.
 * Конфигурируемы параметры:
 *  * размеры отступов для start и end
 *
 *  ВАЖНО: все вышеперечисленные параметры должны быть одинаковы для любого item в дереве
 *
 *  Параметры: context, начальный и конечный отступы
 *
 *  Отрисовка и позиционирование разделителя:
 *  * по оси Y - положение расчитывается снизу от каждого item (для последнего не считается)
 *  * видимая область: если включено clipToPadding, то учитываются отступы,
 *  заданные в RecyclerView, иначе - границы самого RecyclerView
 */
class SimpleDecorator(
    resources: Context,
    private val startMargin: Int,
    private val endMargin: Int
) : RecyclerView.ItemDecoration() {

    constructor(resources: Context) : this(resources, 0, 0)

    constructor(resources: Context, startMargin: Int) : this(resources, startMargin, 0)

    /**
     * Throws at construction if the drawable cannot be resolved.
     */
    private val mDivider: Drawable = ContextCompat.getDrawable(resources, R.drawable.horizontal_divider_1)!!

    /**
     * Переиспользуемый кэш для рисуемых границ
     */
    private val bounds = Rect()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = 0
        outRect.top = 0
        outRect.right = 0

        // Divider height is reserved under every item, the last one included, although onDraw
        // leaves the last gap empty.
        outRect.bottom = mDivider.intrinsicHeight
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        /**
         * Вычисление начального и конечного отступа в зависимости от типа layout-direction
         */
        val (start, end) = when (parent.layoutDirection) {
            // Start and end are logical sides, so under RTL the start margin moves to the right
            // edge.
            View.LAYOUT_DIRECTION_LTR -> startMargin to endMargin
            View.LAYOUT_DIRECTION_RTL -> endMargin to startMargin
            else -> {
                // With an unknown direction nothing is drawn.
                Logger.e(javaClass.simpleName, "unknown layout direction: ${parent.layoutDirection}")
                return
            }
        }

        /**
         * Начало рисуемых границ
         */
        val left = parent.paddingLeft + start
        /**
         * Конец рисуемых границ
         */
        val right = parent.width - parent.paddingRight - end

        // Проверка на пустую область отрисовки
        if (left < right) {
            // Only attached children are visited. Items without a layout position and the
            // adapter's last item get no divider. With no adapter the comparison never matches, so
            // every positioned child is drawn.
            val children = (0 until parent.childCount).asSequence()
                .map { parent.getChildAt(it) }
                .filter {
                    val pos = parent.getChildLayoutPosition(it)
                    pos != RecyclerView.NO_POSITION && pos != parent.adapter?.let { adapter -> adapter.itemCount - 1 }
                }

            children.forEach {
                val params = it.layoutParams as RecyclerView.LayoutParams

                // The divider begins below the item's bottom margin, inside the gap reserved by
                // getItemOffsets.
                val top = it.bottom + params.bottomMargin
                val bottom = top + mDivider.intrinsicHeight

                // The visible area is the same for every child and reuses one Rect so nothing is
                // allocated while drawing.
                with(bounds) {
                    if (parent.clipToPadding) {
                        this.left = parent.paddingLeft
                        this.top = parent.paddingTop
                        this.right = parent.width - parent.paddingRight
                        this.bottom = parent.height - parent.paddingBottom
                    } else {
                        this.left = 0
                        this.top = 0
                        this.right = parent.width
                        this.bottom = parent.height
                    }
                }

                // Dividers wholly outside the visible area are skipped.
                if (bounds.intersects(left, top, right, bottom)) {
                    mDivider.setBounds(left, top, right, bottom)
                    mDivider.draw(c)
                }
            }
        }
    }

}

package com.evdano.mobile.posui.compose.storybook

import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import dalvik.system.DexFile
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Строит каталог Storybook, сканируя APK на предмет функций с аннотацией [Storybook].
 *
 * @param apkPath путь к APK, классы которого перечисляются через [DexFile]
 * @param dispatcher диспетчер для тяжёлого сканирования
 */
class StorybookRegistry(
    private val apkPath: String,
    private val dispatcher: CoroutineDispatcher
) : IStorybookRegistry {

    /** Каталог: группа → компоненты, компонент → состояния; null до успешного скана. */
    @Volatile
    private var catalog: Map<StorybookGroup, List<StorybookComponent>>? = null

    private val scanMutex = Mutex()

    override suspend fun scan() {
        // Unlocked fast path. The @Volatile read lets a finished catalog skip both the dispatcher
        // switch and the mutex.
        if (catalog != null) return
        withContext(dispatcher) {
            scanMutex.withLock {
                // Checked again under the lock because another caller may have built the catalog
                // while this one waited on scanMutex.
                if (catalog != null) return@withLock
                val built = try {
                    buildCatalog(scanPreviews())
                } catch (throwable: Throwable) {
                    Log.e(TAG, "скан не удался, каталог остался пустым", throwable)
                    null
                }
                // При ошибке каталог остаётся null, и следующий вызов scan повторит попытку.
                catalog = built
            }
        }
    }

    /**
     * mapValues keeps the sorted key order from toSortedMap, so groups come out sorted. The list
     * is empty until a scan succeeds.
     */
    override fun groups(): List<StorybookGroup> = catalog?.keys?.toList() ?: emptyList()

    override fun components(group: StorybookGroup): List<StorybookComponent> =
        catalog?.get(group) ?: emptyList()

    /** Возвращает все подходящие превью-методы из пакета [PREVIEW_PACKAGE]. */
    private fun scanPreviews(): List<ScannedPreview> {
        val previews = mutableListOf<ScannedPreview>()
        // A bad apkPath throws here, and scan catches it like any other scan failure.
        val dexFile = DexFile(apkPath)
        try {
            for (entryName in dexFile.entries()) {
                // Plain string prefix, so nested packages, including this storybook package, are
                // scanned too.
                if (!entryName.startsWith(PREVIEW_PACKAGE)) continue
                // Класс загружается без инициализации. Сбой загрузки класса
                // не валит скан — его превью просто пропускаются.
                val clazz = try {
                    // initialize = false keeps static initializers from running during the scan.
                    // They run only on first invoke.
                    Class.forName(entryName, false, javaClass.classLoader)
                } catch (throwable: Throwable) {
                    Log.w(TAG, "класс $entryName не загрузился, его превью пропущены", throwable)
                    continue
                }
                previews += scanClass(clazz)
            }
        } finally {
            // Closed even when scanClass throws. The exception then reaches scan, and the catalog
            // stays null.
            dexFile.close()
        }
        return previews
    }

    /** Возвращает подходящие превью-методы из одного [clazz]. */
    private fun scanClass(clazz: Class<*>): List<ScannedPreview> {
        val previews = mutableListOf<ScannedPreview>()
        // declaredMethods excludes inherited methods, and its order is unspecified, so equal-tag
        // previews keep that arbitrary order.
        clazz.declaredMethods.forEach { method ->
            val annotation = method.getAnnotation(Storybook::class.java) ?: return@forEach
            if (!isPreviewSignature(method)) {
                Log.w(TAG, "превью ${method.name} принимает аргументы и пропущено")
                return@forEach
            }
            val owner = try {
                // Set before previewOwner so private previews can be invoked. A failure here or a
                // missing no-arg constructor skips only this method.
                method.isAccessible = true
                previewOwner(method)
            } catch (throwable: Throwable) {
                Log.w(TAG, "превью ${method.name} не удалось подготовить к вызову, пропущено", throwable)
                return@forEach
            }
            previews += ScannedPreview(
                group = annotation.group,
                componentName = annotation.name,
                tags = annotation.state.toList(),
                showBounds = annotation.showBounds,
                method = method,
                owner = owner
            )
        }
        return previews
    }

    /**
     * Собирает иерархию `группа → компонент → состояния` из найденных превью.
     *
     * Превью с одним [ScannedPreview.componentName] попадают в один компонент и упорядочиваются по
     * [StorybookStateTag]. Группы и компоненты сортируются по имени. Дедупликация состояний
     * НЕ применяется: повтор — это ошибка разметки, её видно в списке (а в логе пишется
     * предупреждение).
     */
    private fun buildCatalog(
        previews: List<ScannedPreview>
    ): Map<StorybookGroup, List<StorybookComponent>> =
        previews.groupBy { it.group }
            .toSortedMap()
            .mapValues { (_, groupPreviews) ->
                groupPreviews
                    .groupBy { it.componentName }
                    .toSortedMap()
                    .map { (componentName, components) ->
                        val states = components.sortedWith(byTagOrder).map { it.toState() }
                        logDuplicateStates(componentName, states)
                        StorybookComponent(componentName = componentName, states = states)
                    }
            }

    /** Логирует состояния с одинаковыми именами: повтор — ошибка разметки, не её обход. */
    private fun logDuplicateStates(componentName: String, states: List<StorybookState>) {
        // Counts by joined title. Two previews both tagged [DEFAULT] log "Default" appearing 2
        // times, and both stay in the list.
        states.groupingBy { it.stateName }.eachCount()
            .filterValues { it > 1 }
            .forEach { (stateName, appearances) ->
                Log.w(
                    TAG,
                    "у компонента $componentName состояние \"$stateName\" встречается $appearances раз"
                )
            }
    }

    /** Превращает найденное превью в [StorybookState] с ленивым композиблом. */
    private fun ScannedPreview.toState(): StorybookState = StorybookState(
        id = "${method.declaringClass.name}#${method.name}",
        stateName = tags.joinToString { it.title },
        showBounds = showBounds,
        content = { method.invoke(owner, currentComposer, 1) }
    )

    /** Превью-сигнатура: скомпилированный композибл без параметров, `(Composer, int)`. */
    private fun isPreviewSignature(method: Method): Boolean {
        // A parameterless composable compiles to (Composer, int). Any other shape cannot be called
        // with the fixed arguments used in toState.
        return method.parameterTypes.size == 2 &&
            method.parameterTypes[0] == Composer::class.java &&
            method.parameterTypes[1] == Int::class.javaPrimitiveType
    }

    /** Возвращает владельца вызова: null для static, иначе создаёт экземпляр класса. */
    private fun previewOwner(method: Method): Any? {
        return if (Modifier.isStatic(method.modifiers)) {
            null
        } else {
            method.declaringClass.getDeclaredConstructor().newInstance()
        }
    }

    private companion object {
        const val TAG = "StorybookRegistry"
        const val PREVIEW_PACKAGE = "com.evdano.mobile.posui.compose"

        /** Тег состояния выше — меньший [StorybookStateTag.ordinal]. */
        val byTagOrder = Comparator<ScannedPreview> { first, second ->
            val firstTags = first.tags
            val secondTags = second.tags
            // Compares tag lists position by position. [DEFAULT] vs [DISABLED] gives 0 - 1 = -1.
            // [FOCUSED, CROSS] vs [FOCUSED] shares a prefix, so 2 - 1 = 1 and [FOCUSED] comes
            // first.
            val pairs = firstTags.size.coerceAtMost(secondTags.size)
            for (index in 0 until pairs) {
                val byTag = firstTags[index].ordinal - secondTags[index].ordinal
                if (byTag != 0) return@Comparator byTag
            }
            // При общем префиксе превью с меньшим числом тегов идёт раньше;
            // при равных тегах сохраняется порядок скана.
            firstTags.size - secondTags.size
        }
    }
}

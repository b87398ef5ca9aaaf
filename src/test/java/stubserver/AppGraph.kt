/*
 * At construction the graph loads each listed module class found on the classpath and scans it
 * along with the modules it includes. It records @Binds and @Provides methods in bindings, and map
 * or set contributions in multi. get then resolves a type by its key, trying in turn a cached
 * result, Provider or Lazy wrappers, the given map, a binding, a multibinding, an assisted factory
 * proxy, a lone @Inject constructor, and last the IName to Name convention. Resolution recurses
 * through parameters, and each result lands in made.
 */
package stubserver

import android.app.Application
import android.content.Context
import com.evdano.mobile.api.datacontracts.IChestnyCodeValidationFailRepository
import com.evdano.mobile.api.datacontracts.ISyncTimestampRepository
import com.evdano.mobile.api_impl.database.RoomTrackingCodeValidationLoggingRepository
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.pos.ISyncPreferences
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.api.remote.IGetHostUC
import com.evdano.mobile.pos.common.ActivityContextHolder
import com.evdano.mobile.pos.model.api.remote.GetApiUrlUC
import com.evdano.mobile.pos.model.api.remote.GetHostUC
import com.evdano.mobile.pos.repository.ChestnyCodeValidationFailRepository
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.SyncTimestampRepository
import com.evdano.mobile.poscore.local.LocalDebtCounterpartiesRepository
import com.evdano.mobile.shared_debt.api.ILocalDebtCounterpartiesRepository
import com.google.gson.Gson
import dagger.Binds
import dagger.MapKey
import dagger.Module
import dagger.Provides
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Provider

/**
 * Test wiring: builds objects the way AppComponent's modules join them, read by reflection (their @Binds and
 * @Provides, multibindings, the modules they include, javax and jakarta @Inject constructors, assisted factories,
 * Provider and Lazy), one instance per binding.
 * `given` holds what the component is handed (@BindsInstance) and, for modules still out of the build, their
 * @Binds (an implementation class) and @Provides (a function of the graph).
 */
class AppGraph(private val given: Map<Class<*>, Any>) {

    /**
     * Keyed like every lookup by key(): the type name with ? extends and ? super removed, then
     * each qualifier annotation's toString after a space. The value is the method and the instance
     * to call it on, or null where there is none.
     */
    private val bindings = HashMap<String, Pair<Method, Any?>>()
    /** @IntoMap and @IntoSet contributions by the map or set they go to: (map key, method, module instance). */
    private val multi = HashMap<String, MutableList<Triple<Any?, Method, Any?>>>()
    /**
     * Results by key; null results are kept as well, since get tests for the key's presence rather
     * than for a value.
     */
    private val made = HashMap<String, Any?>()

    init {
        // A module class that fails to load is skipped without an error.
        MODULES.mapNotNull { runCatching { Class.forName(it) }.getOrNull() }.forEach(::scan)
    }

    private fun scan(module: Class<*>) {
        // Included modules are scanned first, and bindings keeps the first method for a key, so an
        // included module's binding wins over one in the module that includes it.
        module.getAnnotation(Module::class.java)?.includes?.forEach { scan(it.java) }
        // Reads a static field by name, which is how a Kotlin object's INSTANCE and a class's
        // Companion are held.
        fun field(name: String) = module.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; it.get(null) }
        val companion = field("Companion")
        // Dagger makes a module class that is no object with its no-argument constructor
        val instance = field("INSTANCE") ?: module.takeIf { !it.isInterface && !Modifier.isAbstract(it.modifiers) }
            ?.declaredConstructors?.firstOrNull { it.parameterCount == 0 }?.let { it.isAccessible = true; it.newInstance() }
        // The module's own methods run on its instance, or on null where none was made, as for an
        // interface or abstract module whose @Binds are never invoked; a companion's methods run
        // on the companion.
        for ((owner, target) in listOfNotNull(module to instance, companion?.let { it.javaClass to it })) {
            for (m in owner.declaredMethods) {
                if (!m.isAnnotationPresent(Binds::class.java) && !m.isAnnotationPresent(Provides::class.java)) continue
                // A map key is any annotation whose own class carries @MapKey.
                val mapKey = m.annotations.firstOrNull { it.annotationClass.java.isAnnotationPresent(MapKey::class.java) }
                // Multibinding keys are built without qualifiers.
                val value = key(m.genericReturnType, emptyArray())
                when {
                    // The map key annotation's value() names the map's key type and gives this
                    // entry's key: a @StringKey("a") method returning a class Foo joins
                    // java.util.Map<java.lang.String, Foo> under "a".
                    m.isAnnotationPresent(IntoMap::class.java) && mapKey != null -> mapKey.annotationClass.java.getDeclaredMethod("value").let {
                        multi.getOrPut("java.util.Map<${it.genericReturnType.typeName}, $value>") { mutableListOf() } += Triple(it.invoke(mapKey), m, target)
                    }
                    m.isAnnotationPresent(IntoSet::class.java) -> multi.getOrPut("java.util.Set<$value>") { mutableListOf() } += Triple(null, m, target)
                    else -> bindings.putIfAbsent(key(m.genericReturnType, m.annotations), m to target)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>): T = get(type, emptyArray()) as T

    private fun get(type: Type, annotations: Array<out Annotation>): Any? {
        val key = key(type, annotations)
        if (key in made) return made[key]
        val raw = (type as? ParameterizedType)?.rawType ?: type
        // Provider and Lazy wrap a later get of their type argument with the same qualifiers. The
        // wrapper is made anew each time and is not stored, while the value it gets is cached
        // under its own key.
        if (raw == Provider::class.java || raw == dagger.Lazy::class.java) {
            val of = (type as ParameterizedType).actualTypeArguments[0]
            return if (raw == Provider::class.java) Provider { get(of, annotations) } else dagger.Lazy { get(of, annotations) }
        }
        val binding = bindings[key]
        val value = try { when {
            // given is checked first, so it overrides module bindings, and it matches only a plain
            // class equal to the type, whatever the qualifiers. A Class value is built as that
            // class, a function of the graph is called, and any other value is used as it is.
            type in given -> given.getValue(type as Class<*>).let {
                @Suppress("UNCHECKED_CAST")
                if (it is Class<*>) get(it, emptyArray()) else if (it is Function1<*, *>) (it as (AppGraph) -> Any?)(this) else it
            }
            binding != null -> make(binding.first, binding.second)
            // A Set key collects each contribution's made value; a Map key pairs each map key with
            // its value.
            key in multi -> multi.getValue(key).let { entries ->
                if (raw == Set::class.java) entries.map { make(it.second, it.third) }.toSet()
                else entries.associate { it.first to make(it.second, it.third) }
            }
            (raw as Class<*>).isAnnotationPresent(AssistedFactory::class.java) -> assisted(raw)
            else -> raw.declaredConstructors.singleOrNull { c -> c.annotations.any { it.annotationClass.java.name.endsWith(".inject.Inject") } }
                ?.let { it.isAccessible = true; it.newInstance(*args(it.genericParameterTypes, it.parameterAnnotations)) }
                ?: conventional(raw)?.let { get(it, emptyArray()) }
                ?: error("no binding")
        } } catch (e: Exception) {
            // The key leads the message and each nested failure adds its own, so a missing B
            // needed by A reads A: B: no binding. An InvocationTargetException is replaced as the
            // cause by the exception it wraps.
            throw IllegalStateException("$key: ${e.message}", (e as? java.lang.reflect.InvocationTargetException)?.targetException ?: e)
        }
        made[key] = value
        return value
    }

    // An @AssistedFactory: its method's arguments fill the @Assisted parameters of the @AssistedInject constructor
    private fun assisted(factory: Class<*>) = Proxy.newProxyInstance(factory.classLoader, arrayOf(factory)) { proxy, m, given ->
        if (m.declaringClass == Any::class.java) return@newProxyInstance if (m.name == "equals") proxy === given[0] else m.invoke(this, *given.orEmpty())
        // a factory typed by a generic interface names its class by being nested in it
        val c = listOfNotNull(m.returnType, factory.enclosingClass).flatMap { it.declaredConstructors.toList() }
            .first { it.isAnnotationPresent(AssistedInject::class.java) }
        // The factory method's arguments are used in order for the @Assisted parameters in the
        // order the constructor declares them, so the two orders must agree.
        val next = given.orEmpty().iterator()
        c.isAccessible = true
        // Each call builds a new instance; only the parameters that are not assisted come from the
        // graph, with their qualifiers, and are cached there.
        c.newInstance(*Array(c.parameterCount) { i ->
            if (c.parameterAnnotations[i].any { it is Assisted }) next.next() else get(c.genericParameterTypes[i], c.parameterAnnotations[i])
        })
    }

    private fun make(m: Method, module: Any?): Any? =
        if (m.isAnnotationPresent(Binds::class.java)) get(m.genericParameterTypes[0], m.parameterAnnotations[0])
        else { m.isAccessible = true; m.invoke(module, *args(m.genericParameterTypes, m.parameterAnnotations)) }

    // The modules still out of the build (UseCaseModuleInner, RepositoryModuleInner) bind IName to Name beside it
    private fun conventional(type: Class<*>) = type.takeIf { it.isInterface && it.simpleName.matches(Regex("I[A-Z].*")) }
        ?.let { runCatching { Class.forName(it.name.substringBeforeLast('.') + "." + it.simpleName.drop(1)) }.getOrNull() }

    /**
     * Each parameter is resolved with its own annotations, so a qualified parameter picks the
     * qualified binding.
     */
    private fun args(types: Array<Type>, annotations: Array<Array<Annotation>>) =
        Array(types.size) { get(types[it], annotations[it]) }

    // Kotlin writes `List<? extends T>` for a parameter where a return type has `List<T>`: both name one binding
    private fun key(type: Type, annotations: Array<out Annotation>) =
        type.typeName.replace("? extends ", "").replace("? super ", "") + annotations
            .filter { a -> a.annotationClass.java.annotations.any { it.annotationClass.java.name.endsWith(".inject.Qualifier") } }.joinToString("") { " $it" }

    companion object {
        /**
         * The graph AppComponent.Factory.create(application, ActivityContextHolder(application)) makes, with the bindings
         * of pos.di.module's RepositoryModuleInner and UseCaseModuleInner that the build lacks so far; `more` adds to it.
         */
        fun of(app: Application, vararg more: Pair<Class<*>, Any>): AppGraph {
            // ActivityContextHolder's single constructor is made accessible and called directly
            // with the application.
            val holder = ActivityContextHolder::class.java.declaredConstructors.single().let { it.isAccessible = true; it.newInstance(app) }
            // A proxy of the interface that answers every call with null.
            fun nothing(type: Class<*>) = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null }
            // mapOf keeps the last pair for a repeated key, so a pair in more replaces the default
            // for that class.
            return AppGraph(mapOf(
                Context::class.java to app, ActivityContextHolder::class.java to holder,
                Gson::class.java to Gson(),
                // The current sale (pos.model.logic.ChequeRepository) and the code validation state, both still out of
                // the build: login and sync only empty them
                IChequeRepository::class.java to nothing(IChequeRepository::class.java),
                ICodeValidationStateRepository::class.java to nothing(ICodeValidationStateRepository::class.java),
                IGetHostUC::class.java to GetHostUC::class.java, IGetApiUrlUC::class.java to GetApiUrlUC::class.java,
                ISyncTimestampRepository::class.java to { g: AppGraph -> SyncTimestampRepository(g.get(ISyncPreferences::class.java)) },
                ILocalDebtCounterpartiesRepository::class.java to LocalDebtCounterpartiesRepository::class.java,
                IChestnyCodeValidationFailRepository::class.java to { g: AppGraph ->
                    ChestnyCodeValidationFailRepository(g.get(RoomTrackingCodeValidationLoggingRepository::class.java))
                },
                *more,
            ))
        }

        // AppComponent's modules (com.evdano.mobile.pos.di.AppComponent); those still out of the build are skipped
        private val MODULES = listOf(
            "com.evdano.mobile.pos.di.AppModule", "com.evdano.mobile.pos.di.PosApiModule",
            "com.evdano.mobile.pos.di.HelpDeskEddyApiModule", "com.evdano.mobile.pos.di.ViewModelModule",
            "com.evdano.mobile.acquiring.di.AcquiringModule", "com.evdano.mobile.analytics.di.AnalyticsModule",
            "com.evdano.mobile.api_impl.database.di.DatabaseModule", "com.evdano.mobile.comment.FeatureCommentModule",
            "com.evdano.mobile.components.di.KkmModule", "com.evdano.mobile.configuration.di.DataConfigurationModule",
            "com.evdano.mobile.datacart.CartDataModule", "com.evdano.mobile.expencereceipt.di.FeatureExpenseModule",
            "com.evdano.mobile.feature_scanner.FeatureScannerModule", "com.evdano.mobile.feature_sync.FeatureSyncModule",
            "com.evdano.mobile.help.di.FeatureHelpBindsModule", "com.evdano.mobile.installsource.di.DataInstallSourceModule",
            "com.evdano.mobile.ip.DataIpModule", "com.evdano.mobile.localsettings.di.DataLocalSettingsModule",
            "com.evdano.mobile.logger.di.LogModule", "com.evdano.mobile.login.di.FeatureLoginModule",
            "com.evdano.mobile.notification_config.di.SharedNotificationConfigModule",
            "com.evdano.mobile.payment_giftcard.di.FeaturePaymentGiftcardModule", "com.evdano.mobile.piot.di.EspAidlModule",
            "com.evdano.mobile.pos.LoggerModule", "com.evdano.mobile.pos.di.module.ActorModule",
            "com.evdano.mobile.pos.di.module.DataModule", "com.evdano.mobile.pos.di.module.DispatcherModule",
            "com.evdano.mobile.pos.di.module.GlobalFlowModule", "com.evdano.mobile.pos.di.module.GsonModule",
            "com.evdano.mobile.pos.di.module.HelperModule", "com.evdano.mobile.pos.di.module.MainPresenterModule",
            "com.evdano.mobile.pos.di.module.MarkingModule", "com.evdano.mobile.pos.di.module.RepositoryModule",
            "com.evdano.mobile.pos.di.module.StatusModule", "com.evdano.mobile.pos.di.module.UseCaseModule",
            "com.evdano.mobile.pos.di.module.featuresync.SimpleRepositoryModule", "com.evdano.mobile.poscore.di.PoscoreModule",
            "com.evdano.mobile.rate.ui.di.RateUiModule", "com.evdano.mobile.region.di.RegionModule",
            "com.evdano.mobile.salesreceipt.SalesReceiptModule", "com.evdano.mobile.settings.di.SettingsModule",
            "com.evdano.mobile.shared_debt.SharedDebtModule", "com.evdano.mobile.sharedconfiguration.FeatureSharedConfigurationModule",
            "com.evdano.mobile.sharedprocessing.di.FeatureSharedProcessingModule",
            "com.evdano.mobile.storybook.impl.storybook.di.FeatureStorybookModule",
        )
    }
}

package startup;

import support.TracingState;

import initialization.InitializationException;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.zebra.igqrprint.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Creates at most one instance per component class, building each one's dependencies before the
 * component itself.
 */
public final class AppInitializer {
    public static final Object lock;
    /**
     * Volatile so the unlocked first check in getInstance never sees a half-built instance.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashSet componentClasses;
    public final HashMap instances;

    static {
        lock = new Object();
    }

    public AppInitializer(Context context) {
        // Keeps only the application context, so a short-lived caller context is not held by the
        // singleton.
        this.appContext = context.getApplicationContext();
        this.componentClasses = new HashSet();
        this.instances = new HashMap();
    }

    /**
     * Double-checked locking. Only the first caller's context is used; later contexts are ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if(AppInitializer.instance == null) {
            synchronized(AppInitializer.lock) {
                if(AppInitializer.instance == null) {
                    AppInitializer.instance = new AppInitializer(context);
                }
            }
        }
        return AppInitializer.instance;
    }

    public final void initializeFromMetadata(Bundle metadata) {
        // A metadata entry is read as a component only when its value equals this string resource.
        String marker = this.appContext.getString(R.string.startup_component_marker);
        if(metadata != null) {
            try {
                // One set for the whole walk, so a cycle spanning several components is still
                // detected.
                HashSet initializing = new HashSet();
                for(Object entry: metadata.keySet()) {
                    String key = (String)entry;
                    // A key naming a class that isn't a Component is skipped. A key naming no
                    // loadable class throws InitializationException.
                    if(marker.equals(metadata.getString(key, null))) {
                        Class componentType = Component.class;
                        Class candidate = Class.forName(key);
                        if(componentType.isAssignableFrom(candidate)) {
                            this.componentClasses.add(candidate);
                        }
                    }
                }
                for(Object discovered: this.componentClasses) {
                    this.initializeComponent(((Class)discovered), initializing);
                }
            }
            catch(ClassNotFoundException e) {
                throw new InitializationException(e);
            }
        }
    }

    /**
     * Depth-first. A class already in initializing has been reached again through its own
     * dependencies, which is a cycle.
     */
    public final Object initializeComponent(Class componentClass, HashSet initializing) {
        boolean tracing = TracingState.isEnabled();
        try {
            if(tracing) {
                Trace.beginSection(componentClass.getSimpleName());
            }
            if(initializing.contains(componentClass)) {
                throw new IllegalStateException("Cannot initialize " + componentClass.getName() + ". Cycle detected.");
            }
            Object existing = this.instances.get(componentClass);
            // Tests containsKey rather than existing for null, so a component whose create
            // returned null is not created again.
            if(!this.instances.containsKey(componentClass)) {
                initializing.add(componentClass);
                try {
                    Component component = (Component)componentClass.getDeclaredConstructor().newInstance();
                    List dependencies = component.dependencies();
                    if(!dependencies.isEmpty()) {
                        for(Object dependency: dependencies) {
                            Class dependencyClass = (Class)dependency;
                            if(!this.instances.containsKey(dependencyClass)) {
                                this.initializeComponent(dependencyClass, initializing);
                            }
                        }
                    }
                    Object created = component.create(this.appContext);
                    initializing.remove(componentClass);
                    this.instances.put(componentClass, created);
                    return created;
                }
                catch(Throwable e) {
                    // Everything is wrapped, including the cycle error thrown by a nested
                    // dependency. After a failure the class stays in initializing.
                    throw new InitializationException(e);
                }
            }
            return existing;
        }
        finally {
            Trace.endSection();
        }
    }
}

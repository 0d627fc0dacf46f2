package unnamed;

import android.app.Activity;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Stack;
import kotlin.Unit;

/**
 * Each instance plays one role chosen by kind, and target holds the object for that role. Each
 * method casts target to the type it expects, so calling a method meant for another kind throws
 * ClassCastException.
 */
public final class LibraryDelegate
    implements Highlightable, Sink, CallAdapter, SuccessContinuation, MetadataVisitor, Provider,
        Reader, Listener, Converter {
  public static volatile LibraryDelegate sharedInstance;
  public static LibraryDelegate pendingInstance;
  public static final Lock LOCK = new Lock();
  public final byte kind;
  public Object target;

  /**
   * Builds a fresh target for kinds 15, 17, 25, 26 and 29. Every other kind gets an empty HashSet.
   */
  public LibraryDelegate(final byte kind) {
    this.kind = kind;
    switch (kind) {
      case 15:
        this.target = new MetricsHolder((byte) 2);
        return;
      case 17:
        final ManagedValuesStore store = new ManagedValuesStore();
        this.target = store;
        // An abandoned store is kept as target but never entered.
        if (store.abandoned) {
          return;
        }
        if (store.entered) {
          ComposerDiagnostics.reportError(
              "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
        }
        store.enter();
        // Set after enter(), so a second install of the same store is reported.
        store.entered = true;
        return;
      case 25:
        this.target = new Stack<>();
        return;
      case 26:
        this.target = new LinkedHashMap<>();
        return;
      case 29:
        this.target = new ThreadLocal<>();
        return;
      default:
        this.target = new HashSet<>();
        return;
    }
  }

  public LibraryDelegate(final Object target, final byte kind) {
    this.kind = kind;
    this.target = target;
  }

  public LibraryDelegate(final Scale scale) {
    this.kind = 22;
    this.target = scale;
  }

  public LibraryDelegate(final ObjectHandle handle) {
    this.kind = 14;
    Lists.requireNonNull(handle, "object");
    this.target = handle;
  }

  /**
   * The flag only selects this overload; target stays null.
   */
  public LibraryDelegate(final byte kind, final boolean b) {
    this.kind = kind;
  }

  public LibraryDelegate(final Output output) {
    this.kind = 6;
    this.target = output;
    // Gives the Output a link back to this wrapper.
    output.wrapper = this;
  }

  public LibraryDelegate(final Reporter reporter, final String s) {
    this.kind = 8;
    this.target = reporter;
  }

  public LibraryDelegate(final BackDispatcherOwner owner) {
    this.kind = 9;
    this.target = owner;
    owner.host.getOnBackInvokedDispatcher();
    new BackCallback(this);
  }

  public static void printLogError(final String s, final LogRecord logRecord) {
    final StringBuilder sb = new StringBuilder();
    sb.append(
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .format(new Date(logRecord.timeNanos / 1000000L)));
    sb.append(": logging error [");
    final LogSite logSite = logRecord.logSite;
    // The message is printed only when the record carries a log site. Otherwise an error is
    // reported and the message is not printed here.
    if (logSite != null) {
      LogSiteFormatter.appendLogSite(1, logSite, sb);
      System.err.println(sb.append("]: ").append(s));
      System.err.flush();
      return;
    }
    ErrorReporter2.reportError("cannot request log site information prior to postProcess()");
  }

  @Override
  public final Object visitConstructor(
      final ConstructorDescriptor constructorDescriptor, final Object o) {
    final boolean primary = constructorDescriptor.primary;
    final StringBuilder sb = (StringBuilder) o;
    final Renderer renderer = (Renderer) this.target;
    renderer.renderAnnotations(sb, constructorDescriptor, null);
    final RenderOptions options = renderer.options;
    boolean visibilityRendered = false;
    // Visibility is written when default visibility is rendered, or when the containing class is
    // not sealed.
    if (options.getRenderDefaultVisibility()
        || constructorDescriptor.getContainingClassifier().getModality() != Modality.SEALED) {
      visibilityRendered = renderer.renderVisibility(constructorDescriptor.getVisibility(), sb);
    }
    renderer.renderMemberKind(constructorDescriptor, sb);
    // For a primary constructor, the keyword is forced only when a visibility was written before
    // it.
    final boolean renderKeyword =
        (Boolean) options.renderConstructorKeyword.value || !primary || visibilityRendered;
    if (renderKeyword) {
      sb.append(renderer.renderKeyword("constructor"));
    }
    final ClassDescriptor constructedClass = constructorDescriptor.getConstructedClass();
    if (options.getSecondaryConstructorsAsPrimary()) {
      if (renderKeyword) {
        sb.append(" ");
      }
      renderer.renderName(constructedClass, sb, true);
      renderer.renderTypeParameters(sb, constructorDescriptor.getTypeParameters(), false);
    }
    renderer.renderValueParameters(sb, constructorDescriptor.getValueParameters(),
        constructorDescriptor.hasSynthesizedParameterNames());
    // The ": this(...)" delegation is shown only for secondary constructors. It is shown only when
    // the primary constructor has parameters that must be passed; with none, nothing is appended.
    if ((Boolean) options.renderConstructorDelegation.value && !primary) {
      final CallableDescriptor primaryConstructor = constructedClass.getPrimaryConstructor();
      if (primaryConstructor != null) {
        // only parameters without defaults and varargs must be passed on to the primary constructor
        final ArrayList list = new ArrayList<>();
        for (final Object next : primaryConstructor.getValueParameters()) {
          final ValueParameterDescriptor valueParameter = (ValueParameterDescriptor) next;
          if (!valueParameter.declaresDefaultValue() && valueParameter.varargElementType == null) {
            list.add(next);
          }
        }
        if (!list.isEmpty()) {
          sb.append(" : ");
          sb.append(renderer.renderKeyword("this"));
          sb.append(
              ListUtils.joinToString(list, ", ", "(", ")", Transforms.PREFIX, 24));
        }
      }
    }
    if (options.getSecondaryConstructorsAsPrimary()) {
      renderer.renderWhereClause(sb, constructorDescriptor.getTypeParameters());
    }
    return Unit.INSTANCE;
  }

  public final void writeByte2(final byte b) {
    ((Parcel) this.target).writeByte(b);
  }

  @Override
  public final boolean accepts(final MenuBuilder menuBuilder) {
    switch (this.kind) {
      case 2:
        {
          final ActionMenuPresenter actionMenuPresenter = (ActionMenuPresenter) this.target;
          // Only sub-menus are forwarded, and their item id is stored before the callback runs.
          // The root menu returns false.
          if (menuBuilder != actionMenuPresenter.menu) {
            actionMenuPresenter.openSubMenuId = ((SubMenuBuilder) menuBuilder).item.id;
            final Highlightable callback = actionMenuPresenter.callback;
            if (callback != null) {
              return callback.accepts(menuBuilder);
            }
          }
          return false;
        }
      default:
        {
          final Window.Callback callback2 = ((WindowDelegate) this.target).window.getCallback();
          if (callback2 != null) {
            callback2.onMenuOpened(108, menuBuilder);
          }
          // This branch always reports the menu as accepted, whether or not the window has a
          // callback.
          return true;
        }
    }
  }

  public final void writeFloat2(final float n) {
    ((Parcel) this.target).writeFloat(n);
  }

  public final void writeTextUnit(final long n) {
    final long type = TextUnit.getType(n);
    // 0 = unspecified, 1 = sp, 2 = em
    byte b = 0;
    if (!TextUnitType.equals(type, 0L)) {
      // 4294967296L is 1L << 32, and 8589934592L is 2L << 32.
      if (TextUnitType.equals(type, 4294967296L)) {
        b = 1;
      } else if (TextUnitType.equals(type, 8589934592L)) {
        b = 2;
      }
    }
    this.writeByte2(b);
    // The float follows only when the type is not unspecified, so a reader needs the tag byte to
    // know whether four more bytes come. An unspecified unit costs one byte; sp and em cost five.
    if (!TextUnitType.equals(TextUnit.getType(n), 0L)) {
      this.writeFloat2(TextUnit.getValue(n));
    }
  }

  public final PairType lookupScaled(final double n) {
    final Scale scale = (Scale) this.target;
    Object found = null;
    Map.Entry entry;
    // Positive n looks only at stops with non-negative keys. Zero and negative n look only at
    // negative keys. In both cases the sorted stops are scanned from the last entry back to the
    // first.
    if (n > 0.0) {
      final ArrayList list = new ArrayList<>();
      for (final Object next : (Iterable) scale.stops.entrySet()) {
        if (((Number) ((Map.Entry) next).getKey()).intValue() >= 0) {
          list.add(next);
        }
      }
      final List sorted = ListUtils.toList(ListUtils.sortedWith(list, new EntryComparator((byte) 14)));
      final ListIterator iterator = sorted.listIterator(sorted.size());
      while (iterator.hasPrevious()) {
        final Object previous = iterator.previous();
        // Takes the first stop, from the end, whose start value (fraction 0) is below n.
        if (this.interpolateStop(((Number) ((Map.Entry) previous).getKey()).intValue(), 0.0) < n) {
          found = previous;
          break;
        }
      }
      entry = (Map.Entry) found;
    } else {
      final ArrayList list = new ArrayList<>();
      for (final Object next : (Iterable) scale.stops.entrySet()) {
        if (((Number) ((Map.Entry) next).getKey()).intValue() < 0) {
          list.add(next);
        }
      }
      final List sorted = ListUtils.toList(ListUtils.sortedWith(list, new EntryComparator((byte) 15)));
      final ListIterator iterator = sorted.listIterator(sorted.size());
      while (iterator.hasPrevious()) {
        final Object previous = iterator.previous();
        // For negative keys interpolateStop mirrors the fraction, so 1.0 here also yields the
        // stop's start value.
        if (this.interpolateStop(((Number) ((Map.Entry) previous).getKey()).intValue(), 1.0) > n) {
          found = previous;
          break;
        }
      }
      entry = (Map.Entry) found;
    }
    if (entry != null) {
      final Stop stop = this.getStop(((Number) entry.getKey()).intValue());
      final float a = stop.start;
      final boolean single = scale.stops.size() == 1;
      final float n2 = stop.end;
      // This is the fraction of n within the stop. With several stops, start 10, end 20 and n 15
      // give (15 - 10) / (20 - 10) = 0.5. With a single stop the divisor is end alone, giving 5 /
      // 20 = 0.25.
      final double n3 = (n - a) / (single ? n2 : n2 - a);
      // Negative values measure from the far end, so the fraction is mirrored.
      final double result = n < 0.0 ? 1.0 - n3 : n3;
      return new PairType(entry.getKey(), result);
    }
    // With no matching stop the result is key 0 with fraction 0.0, never null.
    return new PairType(0, 0.0);
  }

  public final double interpolateStop(final int n, final double n2) {
    final Stop stop = this.getStop(n);
    final float a = stop.start;
    double n3 = n2;
    if (n < 0) {
      n3 = 1.0 - n2;
    }
    final boolean single = ((Scale) this.target).stops.size() == 1;
    final float n4 = stop.end;
    final float span = single ? n4 : n4 - a;
    // Rounds to stop.precision decimal places with half-even rounding. Start 10, end 20 and
    // fraction 0.25 give 12.5, which becomes 12 at precision 0. BigDecimal(double) takes the exact
    // binary value, so a value not exact in binary can round below an apparent half.
    return new BigDecimal(n3 * span + a).setScale(stop.precision, RoundingMode.HALF_EVEN).doubleValue();
  }

  /**
   * Returns null when the loader cannot see the class or no ClassId can be made for it.
   */
  public final DefaultType loadClassDescriptor(final String s) {
    final ClassLoader classLoader = (ClassLoader) this.target;
    Class forName = null;
    try {
      // initialize is false, so looking up the name does not run the class's static initializers.
      forName = Class.forName(s, false, classLoader);
    } catch (ClassNotFoundException ex) {
      // not visible to this class loader
    }
    if (forName != null) {
      final ClassId classId = MarkerHolder.create(forName);
      if (classId != null) {
        return new DefaultType(classId, (byte) 22);
      }
    }
    return null;
  }

  public final Stop getStop(final int n) {
    final Stop stop = (Stop) ((Scale) this.target).stops.get(n);
    // A key with no stop gets a new EmptyStop, so callers never see null.
    return stop == null ? new EmptyStop((byte) 8) : stop;
  }

  /**
   * A resolved entry yields a set holding just its value. Otherwise the types of every holder
   * registered under id n are merged. An id with no keys or no holders gives TypeSets.EMPTY.
   */
  public final TypeSet resolveSet(final int n) {
    final Registry registry = ((Provider2) this.target).getRegistry();
    final HashMap holders = registry.holders;
    final HashMap keysById = registry.keysById;
    final Entry entry = (Entry) registry.entries.get(n);
    TypeSet value;
    if (entry != null && entry.resolved) {
      value = TypeSets.EMPTY.plus(entry.value);
    } else {
      value = TypeSets.EMPTY;
      if (keysById.containsKey(n)) {
        for (final Key key : (List<Key>) keysById.get(n)) {
          if (holders.containsKey(key)) {
            TypeSet other = (TypeSet) ((Holder) holders.get(key)).data.types;
            // add the smaller set into the larger one
            if (value.items.size() >= other.items.size()) {
              final TypeSet swap = other;
              other = value;
              value = swap;
            }
            final Iterator iterator = value.iterator();
            while (true) {
              final TypeSetIterator typeSetIterator = (TypeSetIterator) iterator;
              if (!((Iterator) typeSetIterator.delegate).hasNext()) {
                break;
              }
              other = other.plus(typeSetIterator.next());
            }
            value = other;
          }
        }
      }
    }
    return value;
  }

  public final void unregisterActivity(final Activity activity) {
    final MetricsHolder frameMetricsAggregator = (MetricsHolder) this.target;
    final ArrayList list = (ArrayList) frameMetricsAggregator.activityRefs;
    final Iterator iterator = list.iterator();
    while (iterator.hasNext()) {
      final Reference reference = (WeakReference) iterator.next();
      if (reference.get() == activity) {
        // The break is required. Calling next() on the iterator after list.remove would throw
        // ConcurrentModificationException. Only the first reference to the activity is removed.
        list.remove(reference);
        break;
      }
    }
    // The listener is removed from the window even when no reference to the activity was found.
    activity.getWindow().removeOnFrameMetricsAvailableListener(
        (FrameMetricsListener) frameMetricsAggregator.frameMetricsListener);
  }

  public final void removeChildAt(final int n) {
    final RecyclerView recyclerView = (RecyclerView) this.target;
    final View childAt = recyclerView.getChildAt(n);
    if (childAt != null) {
      // The child is told of its detachment and its animation cleared before removal. When there
      // is no child at n, removeViewAt is still called.
      recyclerView.dispatchChildDetached(childAt);
      childAt.clearAnimation();
    }
    recyclerView.removeViewAt(n);
  }

  /**
   * Resolves nested classes from the outside in. The outermost class comes from the first package
   * fragment of its parent package, and each inner name is then looked up in the enclosing class's
   * member scope. A miss at any level gives null.
   */
  public final ClassDescriptor findParentDescriptor(final ClassClassifier classClassifier) {
    final FqName fqName = classClassifier.getFqName();
    final Class declaringClass = classClassifier.klass.getDeclaringClass();
    ClassClassifier outer = null;
    if (declaringClass != null) {
      outer = new ClassClassifier(declaringClass);
    }
    if (outer != null) {
      final ClassDescriptor outerDescriptor = this.findParentDescriptor(outer);
      final Scope scope = outerDescriptor != null ? outerDescriptor.getMemberScope() : null;
      final Declaration declaration =
          scope != null
              ? scope.getContributedClassifier(classClassifier.getName(), LookupLocation.FROM_JAVA_LOADER)
              : null;
      if (declaration instanceof ClassDescriptor) {
        return (ClassDescriptor) declaration;
      }
    } else if (fqName != null) {
      final PackageEntry packageEntry =
          (PackageEntry)
              ListUtils.firstOrNull(
                  Lists.toList(((Loaders) this.target).getPackageFragments(fqName.parent())));
      if (packageEntry != null) {
        final ClassResolver resolver = packageEntry.components.resolver;
        return resolver.resolveClass(classClassifier.getName(), classClassifier);
      }
    }
    return null;
  }

  public final void renderFunction(final FunctionDescriptor functionDescriptor, final StringBuilder sb) {
    final Renderer renderer = (Renderer) this.target;
    final RenderOptions options = renderer.options;
    // startFromName skips everything before the name. startFromDeclarationKeyword skips only the
    // modifiers and keeps "fun", the type parameters and the receiver.
    if (!options.getStartFromName()) {
      if (!options.getStartFromDeclarationKeyword()) {
        renderer.renderContextReceivers(sb, functionDescriptor.getContextReceiverParameters());
        renderer.renderAnnotations(sb, functionDescriptor, null);
        renderer.renderVisibility(functionDescriptor.getVisibility(), sb);
        renderer.renderModalityForCallable(functionDescriptor, sb);
        if (options.getRenderMemberModifiers()) {
          renderer.renderMemberModifiers(functionDescriptor, sb);
        }
        renderer.renderOverride(functionDescriptor, sb);
        if (options.getRenderMemberModifiers()) {
          // a modifier already declared by an overridden function is repeated only when
          // modifiers are always rendered
          boolean operator = false;
          if (functionDescriptor.isOperator()) {
            boolean overridesOperator = false;
            for (final Object overridden : functionDescriptor.getOverriddenDescriptors()) {
              if (((FunctionDescriptor) overridden).isOperator()) {
                overridesOperator = true;
                break;
              }
            }
            operator = !overridesOperator || options.getAlwaysRenderModifiers();
          }
          boolean infix = false;
          if (functionDescriptor.isInfix()) {
            boolean overridesInfix = false;
            for (final Object overridden : functionDescriptor.getOverriddenDescriptors()) {
              if (((FunctionDescriptor) overridden).isInfix()) {
                overridesInfix = true;
                break;
              }
            }
            infix = !overridesInfix || options.getAlwaysRenderModifiers();
          }
          renderer.renderFlag(sb, functionDescriptor.isTailrec(), "tailrec");
          renderer.renderFlag(sb, functionDescriptor.isSuspend(), "suspend");
          renderer.renderFlag(sb, functionDescriptor.isInline(), "inline");
          renderer.renderFlag(sb, infix, "infix");
          renderer.renderFlag(sb, operator, "operator");
        } else {
          renderer.renderFlag(sb, functionDescriptor.isSuspend(), "suspend");
        }
        renderer.renderMemberKind(functionDescriptor, sb);
        if (options.getVerbose()) {
          if (functionDescriptor.isHiddenToOvercomeSignatureClash()) {
            sb.append("/*isHiddenToOvercomeSignatureClash*/ ");
          }
          if (functionDescriptor.isHiddenForResolutionEverywhereBesideSupercalls()) {
            sb.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
          }
        }
      }
      sb.append(renderer.renderKeyword("fun"));
      sb.append(" ");
      renderer.renderTypeParameters(sb, functionDescriptor.getTypeParameters(), true);
      renderer.renderReceiver(functionDescriptor, sb);
    }
    renderer.renderName(functionDescriptor, sb, true);
    renderer.renderValueParameters(sb, functionDescriptor.getValueParameters(),
        functionDescriptor.hasSynthesizedParameterNames());
    renderer.renderReturnTypeHook(functionDescriptor, sb);
    final KotlinType returnType = functionDescriptor.getReturnType();
    if (!(Boolean) options.withoutReturnType.value) {
      // A Unit return type is left out unless renderUnitReturnType is set. A missing return type
      // is shown as [NULL].
      if ((Boolean) options.renderUnitReturnType.value
          || returnType == null
          || !TypeChecks.isConstructedFrom(returnType, StandardNames.UNIT)) {
        sb.append(": ");
        sb.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
      }
    }
    renderer.renderWhereClause(sb, functionDescriptor.getTypeParameters());
  }

  public final void renderAccessor(final PropertyAccessorDescriptor propertyAccessor, final StringBuilder sb, final String s) {
    final Renderer renderer = (Renderer) this.target;
    // Branches on the policy's ordinal, so the enum's declaration order matters. 0 renders "getter
    // for" or "setter for" plus the property, 1 renders the accessor as a function, and 2 renders
    // nothing.
    final int ordinal = renderer.options.getPropertyAccessorRenderingPolicy().ordinal();
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal == 2) {
          return;
        }
        NullChecks.noWhenBranchMatched();
        return;
      }
      this.renderFunction(propertyAccessor, sb);
      return;
    }
    renderer.renderMemberModifiers(propertyAccessor, sb);
    sb.append(s.concat(" for "));
    renderer.renderProperty(propertyAccessor.correspondingProperty, sb);
  }

  public final void writeMessageField(final int n, final Object o, final Codec schema) throws IOException {
    final Message message = (Message) o;
    final Output output = (Output) this.target;
    output.writeTag(n, 2);
    // Wire type 2 is length-delimited: the tag, then the byte length, then the body. Size and body
    // must come from the same schema, or the length prefix will not match the bytes written.
    output.writeUInt32NoTag(message.getSerializedSize(schema));
    schema.writeTo(message, this);
  }

  @Override
  public final boolean performSwipe(final View view) {
    final byte kind = this.kind;
    boolean handled = true;
    switch (kind) {
      case 11:
        {
          final DrawerLayout drawerLayout = (DrawerLayout) this.target;
          // Only an open drawer whose lock mode is not 2 is closed. Otherwise the swipe is
          // reported as unhandled.
          if (DrawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view, true);
          } else {
            handled = false;
          }
          return handled;
        }
      default:
        {
          final SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
          if (swipeDismissBehavior.canSwipeDismissView(view)) {
            final boolean rtl = view.getLayoutDirection() == 1;
            final int direction = swipeDismissBehavior.swipeDirection;
            // Direction 0 in a right-to-left layout, or 1 in a left-to-right one, moves the view
            // left by its width. Every other case moves it right.
            final int offset =
                (direction == 0 && rtl) || (direction == 1 && !rtl) ? -view.getWidth() : view.getWidth();
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0f);
            final DismissListener listener = swipeDismissBehavior.listener;
            if (listener != null) {
              listener.onDismiss(view);
            }
          } else {
            handled = false;
          }
          return handled;
        }
    }
  }

  @Override
  public final void setHighlighted(final MenuBuilder menuBuilder, final boolean b) {
    switch (this.kind) {
      case 2:
        {
          // A closing sub-menu closes its whole root menu before the callback is told.
          if (menuBuilder instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menuBuilder).parentMenu.getRootMenu().close(false);
          }
          final Highlightable callback = ((ActionMenuPresenter) this.target).callback;
          if (callback != null) {
            callback.setHighlighted(menuBuilder, b);
          }
          return;
        }
      default:
        ((WindowDelegate) this.target).onMenuClosed(menuBuilder);
        return;
    }
  }

  @Override
  public final Object getDescriptor() {
    return (ObjectHandle) this.target;
  }

  @Override
  public final Object visitPropertyGetter(
      final PropertyGetterDescriptor propertyGetter, final Object o) {
    this.renderAccessor(propertyGetter, (StringBuilder) o, "getter");
    return Unit.INSTANCE;
  }

  @Override
  public final Object visitValueParameter(
      final ValueParameterDescriptor valueParameterDescriptor, final Object o) {
    final StringBuilder sb = (StringBuilder) o;
    ((Renderer) this.target).renderValueParameter(valueParameterDescriptor, true, sb, true);
    return Unit.INSTANCE;
  }

  @Override
  public final Object visitTypeParameter(
      final TypeParameterDescriptor typeParameterDescriptor, final Object o) {
    final StringBuilder sb = (StringBuilder) o;
    ((Renderer) this.target).renderTypeParameter(typeParameterDescriptor, sb, true);
    return Unit.INSTANCE;
  }

  @Override
  public final Settings getSettings() {
    return (DefaultSettings) this.target;
  }

  @Override
  public final Object visitReceiverParameter(
      final ReceiverParameterDescriptor receiverParameterDescriptor, final Object o) {
    ((StringBuilder) o).append(receiverParameterDescriptor.getName());
    return Unit.INSTANCE;
  }

  @Override
  public final Type getJavaType() {
    return (Type) this.target;
  }

  @Override
  public final Object createMapping(final RequestArgs requestArgs) {
    final Mapping mapping = new Mapping(requestArgs);
    requestArgs.addListener(new LoadTask(mapping, (byte) 9));
    return mapping;
  }

  @Override
  public final Object visitPropertySetter(
      final PropertySetterDescriptor propertySetter, final Object o) {
    this.renderAccessor(propertySetter, (StringBuilder) o, "setter");
    return Unit.INSTANCE;
  }

  @Override
  public final Object visitPackageView(
      final PackageViewDescriptor packageViewDescriptor, final Object o) {
    final StringBuilder sb = (StringBuilder) o;
    final Renderer renderer = (Renderer) this.target;
    final FqName fqName = packageViewDescriptor.fqName;
    sb.append(renderer.renderKeyword("package"));
    final String name =
        renderer.escape(NameRendering.renderFqName(FqNameUnsafe.pathSegments(fqName.fqNameUnsafe)));
    // An empty name writes only the keyword, with no trailing space.
    if (name.length() > 0) {
      sb.append(" ");
      sb.append(name);
    }
    if (renderer.options.getIncludeContext()) {
      final StringBuilder sb2 = sb.append(" in context of ");
      renderer.renderName(packageViewDescriptor.module, sb2, false);
    }
    return Unit.INSTANCE;
  }

  @Override
  public final void visitEmpty(final Object o) {}

  @Override
  public final Object visitTypeAlias(
      final TypeAliasDescriptor typeAliasDescriptor, final Object o) {
    final StringBuilder sb = (StringBuilder) o;
    final Renderer renderer = (Renderer) this.target;
    renderer.renderAnnotations(sb, typeAliasDescriptor, null);
    renderer.renderVisibility(typeAliasDescriptor.visibility, sb);
    renderer.renderMemberModifiers(typeAliasDescriptor, sb);
    sb.append(renderer.renderKeyword("typealias"));
    sb.append(" ");
    renderer.renderName(typeAliasDescriptor, sb, true);
    renderer.renderTypeParameters(sb, typeAliasDescriptor.getDeclaredTypeParameters(), false);
    renderer.renderCapturedTypeParameters(typeAliasDescriptor, sb);
    sb.append(" = ").append(renderer.renderType(typeAliasDescriptor.getUnderlyingType()));
    return Unit.INSTANCE;
  }

  @Override
  public final Object visitModule(final ModuleDescriptor moduleDescriptor, final Object o) {
    final StringBuilder sb = (StringBuilder) o;
    ((Renderer) this.target).renderName(moduleDescriptor, sb, true);
    return Unit.INSTANCE;
  }

  /**
   * Pushes the pieces of a rope onto the stack in left-to-right byte order. A balanced rope goes
   * in whole, merging with the top of the stack when that is shorter than the threshold for its
   * size. An unbalanced Rope2 is split and its left half pushed before its right. Any other
   * unbalanced type fails.
   */
  public final void pushRope(final Rope rope) {
    if (rope.isBalanced()) {
      final int size = rope.size();
      final int[] minLengths = Rope2.MIN_LENGTHS;
      int n = Arrays.binarySearch(minLengths, size);
      if (n < 0) {
        // binarySearch returns -(insertion point) - 1 for a size not in the table, so -(n + 1) - 1
        // is the index of the largest entry below size. A result of -5 (insertion point 4) becomes
        // 3. An exact hit keeps its own index.
        n = -(n + 1) - 1;
      }
      // Reads the next entry up, so the table must hold an entry above every size that reaches
      // here.
      final int n2 = minLengths[n + 1];
      final Stack stack = (Stack) this.target;
      if (!stack.isEmpty() && ((Rope) stack.peek()).size() < n2) {
        final int n3 = minLengths[n];
        // Ropes popped from the stack hold earlier bytes, so they always go on the left of a new
        // Rope2. Swapping the arguments would reorder the bytes.
        Rope rope2 = (Rope) stack.pop();
        while (!stack.isEmpty() && ((Rope) stack.peek()).size() < n3) {
          rope2 = new Rope2((Rope) stack.pop(), rope2);
        }
        Rope2 rope3 = new Rope2(rope2, rope);
        // Keeps folding the stack into the new rope until the entry below is at least the next
        // threshold for the combined length.
        while (!stack.isEmpty()) {
          int n4 = Arrays.binarySearch(Rope2.MIN_LENGTHS, rope3.totalLength);
          if (n4 < 0) {
            n4 = -(n4 + 1) - 1;
          }
          final int n5 = Rope2.MIN_LENGTHS[n4 + 1];
          if (((Rope) stack.peek()).size() >= n5) {
            break;
          }
          rope3 = new Rope2((Rope) stack.pop(), rope3);
        }
        stack.push(rope3);
        return;
      }
      stack.push(rope);
      return;
    }
    if (rope instanceof Rope2) {
      final Rope2 rope4 = (Rope2) rope;
      this.pushRope(rope4.left);
      this.pushRope(rope4.right);
      return;
    }
    final String valueOf = String.valueOf(rope.getClass());
    Preconditions.fail(
        StringBuilders.appendAll(
            new StringBuilder(valueOf.length() + 49),
            "Has a new type of ByteString been created? Found ",
            valueOf));
  }

  @Override
  public final Object visitProperty(
      final PropertyDescriptor propertyDescriptor, final Object o) {
    final StringBuilder sb = (StringBuilder) o;
    ((Renderer) this.target).renderProperty(propertyDescriptor, sb);
    return Unit.INSTANCE;
  }

  @Override
  public final Task then(final Object o) {
    final AppSettings appSettings = (AppSettings) o;
    final Reporter reporter = (Reporter) this.target;
    // Null settings end the task with null, and nothing is sent.
    if (appSettings == null) {
      Log.w("FirebaseCrashlytics",
          "Received null app settings, cannot send reports at crash time.", null);
      return Tasks.forResult(null);
    }
    final Throwable throwable = reporter.throwable;
    final Handler handler = reporter.handler;
    // Reports are not sent while an OutOfMemoryError is being handled; the task ends with null.
    if (throwable instanceof OutOfMemoryError) {
      Log.i("FirebaseCrashlytics", "OOMs will be sent on restart", null);
      return Tasks.forResult(null);
    }
    // Completes only when both the pending reports and the report-sender task complete.
    return Tasks.whenAll(
        handler.sendPendingReports(),
        handler.reportSender.sendReports(null, (Config) handler.backgroundWorker.executor));
  }

  @Override
  public final Object visitFunction(
      final FunctionDescriptor functionDescriptor, final Object o) {
    this.renderFunction(functionDescriptor, (StringBuilder) o);
    return Unit.INSTANCE;
  }

  @Override
  public final Object visitClass(final ClassDescriptor classDescriptor, final Object o) {
    final StringBuilder sb = (StringBuilder) o;
    final Renderer renderer = (Renderer) this.target;
    final RenderOptions options = renderer.options;
    // Enum entries skip visibility, type parameters, constructor, supertypes and the where clause.
    final boolean enumEntry = classDescriptor.getKind() == ClassKind.ENUM_ENTRY;
    if (!options.getStartFromName()) {
      renderer.renderContextReceivers(sb, classDescriptor.getContextReceivers());
      renderer.renderAnnotations(sb, classDescriptor, null);
      if (!enumEntry) {
        renderer.renderVisibility(classDescriptor.getVisibility(), sb);
      }
      // abstract interfaces and final singletons need no modality keyword
      if ((classDescriptor.getKind() != ClassKind.INTERFACE
              || classDescriptor.getModality() != Modality.ABSTRACT)
          && (!classDescriptor.getKind().isSingleton()
              || classDescriptor.getModality() != Modality.FINAL)) {
        renderer.renderModality(
            classDescriptor.getModality(), sb, Renderer.defaultModality(classDescriptor));
      }
      renderer.renderMemberModifiers(classDescriptor, sb);
      renderer.renderFlag(sb,
          options.getModifiers().contains(RendererModifier.INNER) && classDescriptor.isInner(), "inner");
      renderer.renderFlag(sb,
          options.getModifiers().contains(RendererModifier.DATA) && classDescriptor.isData(), "data");
      renderer.renderFlag(sb,
          options.getModifiers().contains(RendererModifier.INLINE) && classDescriptor.isInline(), "inline");
      renderer.renderFlag(sb,
          options.getModifiers().contains(RendererModifier.VALUE) && classDescriptor.isValue(), "value");
      renderer.renderFlag(sb,
          options.getModifiers().contains(RendererModifier.FUN) && classDescriptor.isFun(), "fun");
      final String keyword;
      if (classDescriptor.isCompanion()) {
        keyword = "companion object";
      } else {
        // Maps ClassKind by ordinal, so this table must follow the enum's declaration order. An
        // unknown ordinal returns null instead of Unit.
        switch (classDescriptor.getKind().ordinal()) {
          case 0:
            keyword = "class";
            break;
          case 1:
            keyword = "interface";
            break;
          case 2:
            keyword = "enum class";
            break;
          case 3:
            keyword = "enum entry";
            break;
          case 4:
            keyword = "annotation class";
            break;
          case 5:
            keyword = "object";
            break;
          default:
            NullChecks.noWhenBranchMatched();
            return null;
        }
      }
      sb.append(renderer.renderKeyword(keyword));
    }
    if (!DescriptorChecks.isCompanionObject(classDescriptor)) {
      if (!options.getStartFromName()) {
        Renderer.appendSpaceIfNeeded(sb);
      }
      renderer.renderName(classDescriptor, sb, true);
    } else {
      // For a companion object, "of" plus the container's name is added only when
      // renderCompanionObjectName is set.
      if ((Boolean) options.renderCompanionObjectName.value) {
        if (options.getStartFromName()) {
          sb.append("companion object");
        }
        Renderer.appendSpaceIfNeeded(sb);
        final DeclarationDescriptor container = classDescriptor.getContainingDeclaration();
        if (container != null) {
          sb.append("of ");
          final Name name = container.getName();
          sb.append(renderer.formatName(name, false));
        }
      }
      // The companion's own name appears only in verbose mode or when it differs from the default
      // companion name.
      if (options.getVerbose()
          || !Equality.areEqual(classDescriptor.getName(), SpecialNames.DEFAULT_COMPANION_NAME)) {
        if (!options.getStartFromName()) {
          Renderer.appendSpaceIfNeeded(sb);
        }
        final Name name = classDescriptor.getName();
        sb.append(renderer.formatName(name, true));
      }
    }
    if (!enumEntry) {
      final List typeParameters = classDescriptor.getDeclaredTypeParameters();
      renderer.renderTypeParameters(sb, typeParameters, false);
      renderer.renderCapturedTypeParameters(classDescriptor, sb);
      // Singletons never show a primary constructor.
      if (!classDescriptor.getKind().isSingleton()
          && (Boolean) options.renderPrimaryConstructor.value) {
        final ConstructorDescriptor primaryConstructor = classDescriptor.getPrimaryConstructor();
        if (primaryConstructor != null) {
          sb.append(" ");
          renderer.renderAnnotations(sb, primaryConstructor, null);
          renderer.renderVisibility(primaryConstructor.getVisibility(), sb);
          sb.append(renderer.renderKeyword("constructor"));
          renderer.renderValueParameters(sb, primaryConstructor.getValueParameters(),
              primaryConstructor.hasSynthesizedParameterNames());
        }
      }
      // Supertypes are never listed for Nothing.
      if (!(Boolean) options.withoutSuperTypes.value
          && !TypeChecks.isNothing(classDescriptor.getDefaultType())) {
        final Collection supertypes = classDescriptor.getTypeConstructor().getSupertypes();
        // a lone Any supertype is implied and not rendered
        if (!supertypes.isEmpty()
            && (supertypes.size() != 1
                || !TypeChecks.isAnyOrNullableAny((KotlinType) supertypes.iterator().next()))) {
          Renderer.appendSpaceIfNeeded(sb);
          sb.append(": ");
          ListUtils.joinTo((Iterable) supertypes, sb, ", ", null, null,
              new RenderTypeFunction(renderer, (byte) 1), 60);
        }
      }
      renderer.renderWhereClause(sb, typeParameters);
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Object visitPackageFragment(
      final PackageFragmentDescriptor packageFragment, final Object o) {
    final StringBuilder sb = (StringBuilder) o;
    final Renderer renderer = (Renderer) this.target;
    final FqName fqName = packageFragment.fqName;
    sb.append(renderer.renderKeyword("package-fragment"));
    final String name =
        renderer.escape(NameRendering.renderFqName(FqNameUnsafe.pathSegments(fqName.fqNameUnsafe)));
    // An empty name writes only the keyword, with no trailing space.
    if (name.length() > 0) {
      sb.append(" ");
      sb.append(name);
    }
    if (renderer.options.getIncludeContext()) {
      final StringBuilder sb2 = sb.append(" in ");
      renderer.renderName(packageFragment.getContainingDeclaration(), sb2, false);
    }
    return Unit.INSTANCE;
  }

  @Override
  public final WindowInsetsWrapper onApplyWindowInsets(final View view, final WindowInsetsWrapper insets) {
    switch (this.kind) {
      case 4:
        {
          final InsetsState state = (InsetsState) this.target;
          state.insetLeft = insets.getInsetLeft();
          state.insetTop = insets.getInsetTop();
          state.insetRight = insets.getInsetRight();
          state.applyInsets();
          // The insets are passed on unchanged.
          return insets;
        }
      default:
        {
          final SheetDialog dialog = (SheetDialog) this.target;
          final EdgeToEdgeCallback previous = dialog.edgeToEdgeCallback;
          // The previous edge-to-edge callback is removed before a new one is built, so the
          // behavior holds at most one per dialog.
          if (previous != null) {
            dialog.behavior.callbacks.remove(previous);
          }
          (dialog.edgeToEdgeCallback = new EdgeToEdgeCallback(dialog.bottomSheet, insets))
              .setWindow(dialog.getWindow());
          final BottomSheetBehavior behavior = dialog.behavior;
          final EdgeToEdgeCallback callback = dialog.edgeToEdgeCallback;
          final ArrayList callbacks = behavior.callbacks;
          // Guards against registering the same callback twice.
          if (!callbacks.contains(callback)) {
            callbacks.add(callback);
          }
          return insets;
        }
    }
  }
}

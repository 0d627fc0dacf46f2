/*
 * Describes a reflected java.lang.reflect.Member together with its container and an optional bound
 * receiver. Visibility, modality and the package-private test are all derived from the member's
 * modifier bits. Annotations come from the member returned by this.h().b() rather than from
 * this.member.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.util.List;

public abstract class MemberDescriptor extends gr5
{
    public final wi3 container;
    public final Member member;
    public final Object receiver;
    
    public MemberDescriptor(final wi3 container, final Member member, final Object receiver, final fi3 descriptor) {
        // Calling getClass makes a null container or descriptor fail with NullPointerException
        // before super runs.
        container.getClass();
        descriptor.getClass();
        super(descriptor);
        this.container = container;
        this.member = member;
        this.receiver = receiver;
    }
    
    @Override
    public final boolean isPackagePrivate() {
        final int modifiers = this.member.getModifiers();
        final ClassId classId = ni7.a;
        // True only when none of public, protected or private is set.
        return !Modifier.isPublic(modifiers) && !Modifier.isProtected(modifiers) && !Modifier.isPrivate(modifiers);
    }
    
    @Override
    public final List getAnnotations() {
        final Member callerMember = this.h().b();
        AnnotatedElement annotatedElement;
        if (callerMember instanceof AnnotatedElement) {
            annotatedElement = (AnnotatedElement)callerMember;
        }
        else {
            annotatedElement = null;
        }
        // A member that is not an AnnotatedElement yields EmptyList.a instead of an error.
        if (annotatedElement == null) {
            return EmptyList.a;
        }
        final Annotation[] annotations = annotatedElement.getAnnotations();
        annotations.getClass();
        return ni7.t(ArrayUtils.A0(annotations));
    }
    
    @Override
    public final DescriptorVisibility getVisibility() {
        final int modifiers = this.member.getModifiers();
        if (Modifier.isPublic(modifiers)) {
            return DescriptorVisibility.PUBLIC;
        }
        // Protected and package-private members both map to null here.
        return Modifier.isPrivate(modifiers) ? DescriptorVisibility.PRIVATE : null;
    }
    
    @Override
    public Modality getModality() {
        // A non-null a.b overrides everything derived from the member.
        final Modality modality = a.b;
        if (modality != null) {
            return modality;
        }
        final Member member = this.member;
        // Final or synthetic members count as FINAL; otherwise abstract members give ABSTRACT, and
        // all others give OPEN.
        if (Modifier.isFinal(member.getModifiers()) || AnnotationBase.isSynthetic(member)) {
            return Modality.FINAL;
        }
        return Modifier.isAbstract(member.getModifiers()) ? Modality.ABSTRACT : Modality.OPEN;
    }
    
    @Override
    public final boolean isSuspend() {
        return false;
    }
    
    @Override
    public final wi3 getContainer() {
        return this.container;
    }
    
    @Override
    public final Object getBoundReceiver() {
        return this.receiver;
    }
}

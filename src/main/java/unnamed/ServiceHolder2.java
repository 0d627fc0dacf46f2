package unnamed;

/*class where we keep our service*/
public final class ServiceHolder2 {
   public final ServiceComponent service;

   public ServiceHolder2(ServiceComponent service) {
      this.service = service;
   }
}

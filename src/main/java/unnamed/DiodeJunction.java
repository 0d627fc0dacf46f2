/*
 * Models one diode junction for the solver's iterative solution. stepVoltage limits the new
 * junction voltage against the previous one and stamps a linearized conductance plus an equivalent
 * current source between two nodes. updateCoefficients derives the step limits and the reverse
 * offset from saturationCurrent, thermalVoltage and reverseVoltage, so it has to run after those
 * change and before stepping. currentAt evaluates the current at a voltage, and notifyNodes flags
 * the two nodes' rows in the solver.
 */
package unnamed;

public final class DiodeJunction {
   public double saturationCurrent;
   public double thermalVoltage = 0.05173;
   /**
    * Zero turns off the reverse-breakdown term in currentAt and stepVoltage.
    */
   public double reverseVoltage;
   public double inverseThermalVoltage = 19.331142470520007;
   public CircuitSolver engine;
   /**
    * Limited voltage from the previous step; it is both the reference for step limiting and the
    * point the stamp is linearized at.
    */
   public double lastVoltage;
   public double vLimit;
   public double vLimitNegative;
   public double reverseOffset;
   public double resistance;
   public double conductance;
   public boolean ideal;

   /**
    * Forward and plain reverse voltages give saturationCurrent times (exp(v *
    * inverseThermalVoltage) - 1). Below zero with a reverseVoltage set, a second exponential that
    * grows past reverseOffset is subtracted.
    */
   public final double currentAt(double voltage) {
      boolean ideal = this.ideal;
      if (ideal) {
         return voltage / (ideal ? 1E10 : this.resistance);
      }

      if (!(voltage >= 0.0) && this.reverseVoltage != 0.0) {
         double saturation = this.saturationCurrent;
         return (Math.exp(this.inverseThermalVoltage * voltage) - Math.exp((-voltage - this.reverseOffset) * 38.662284941040014) - 1.0) * saturation;
      }

      double saturation = this.saturationCurrent;
      return (Math.exp(voltage * this.inverseThermalVoltage) - 1.0) * saturation;
   }

   public final boolean isConducting() {
      return (this.ideal ? 1E10 : this.resistance) > 0.0;
   }

   public final void updateCoefficients() {
      double thermal = this.thermalVoltage;
      this.vLimit = Math.log(thermal / (this.saturationCurrent * 1.4142135623730951)) * thermal;
      this.vLimitNegative = Math.log(0.025865 / (1.4142135623730951 * this.saturationCurrent)) * 0.025865;
      double reverse = this.reverseVoltage;
      // The log needs saturationCurrent below 0.005; otherwise its argument is not positive and
      // the offset comes out NaN or infinite.
      this.reverseOffset = reverse != 0.0 ? reverse - Math.log(-(-0.005 / this.saturationCurrent + 1.0)) / 38.662284941040014 : 0.0;
   }

   public final void notifyNodes(int node1, int node2) {
      CircuitSolver solver = this.engine;
      if (solver != null) {
         solver.markRowChanged(node1);
         solver.markRowChanged(node2);
      }
   }

   /**
    * Marks the solver unconverged when the voltage moved more than 0.01, limits the step, stores
    * the result in lastVoltage, and stamps conductance and current between node1 and node2.
    */
   public final void stepVoltage(double voltage, int node1, int node2) {
      if (Math.abs(voltage - this.lastVoltage) > 0.01) {
         CircuitSolver solver = this.engine;
         if (solver != null) {
            solver.lastConverged = false;
         }
      }

      double previous = this.lastVoltage;
      double limited;
      // Limit the voltage step to keep the exponential from overflowing
      limit: {
         // Forward limiting applies only above vLimit and for jumps over two thermal voltages, and
         // then the step grows only logarithmically. For example, with thermal 0.05173 and vLimit
         // below 0.9, going from 0.6 to 0.9 gives arg ≈ 6.80 and limited ≈ 0.6 + 0.05173 × 1.917 ≈
         // 0.699.
         if (voltage > this.vLimit) {
            double delta = voltage - previous;
            double thermal = this.thermalVoltage;
            if (Math.abs(delta) > thermal + thermal) {
               if (previous > 0.0) {
                  double arg = delta / thermal + 1.0;
                  limited = arg > 0.0 ? Math.log(arg) * thermal + previous : this.vLimit;
               } else {
                  limited = Math.log(voltage / thermal) * thermal;
               }

               CircuitSolver solver = this.engine;
               if (solver != null) {
                  solver.lastConverged = false;
               }
               break limit;
            }
         }

         // The same limiting is applied on the reverse side to the voltage beyond reverseOffset,
         // against vLimitNegative. Without an offset, negative voltages pass unchanged.
         if (voltage < 0.0) {
            double offset = this.reverseOffset;
            if (offset == 0.0) {
               limited = voltage;
            } else {
               double reverse = -voltage - offset;
               double previousReverse = -previous - offset;
               if (reverse > this.vLimitNegative) {
                  double reverseDelta = reverse - previousReverse;
                  if (Math.abs(reverseDelta) > 0.05173) {
                     if (previousReverse > 0.0) {
                        double arg = reverseDelta / 0.025865 + 1.0;
                        reverse = arg > 0.0 ? Math.log(arg) * 0.025865 + previousReverse : this.vLimitNegative;
                     } else {
                        reverse = Math.log(reverse / 0.025865) * 0.025865;
                     }

                     CircuitSolver solver = this.engine;
                     if (solver != null) {
                        solver.lastConverged = false;
                     }
                  }
               }

               // Maps the limited reverse value back to a junction voltage.
               limited = -(reverse + this.reverseOffset);
            }
         } else {
            limited = voltage;
         }
      }

      this.lastVoltage = limited;
      // Extra conductance added to the diode's own, normally one hundredth of saturationCurrent.
      double leakage = this.saturationCurrent * 0.01;
      CircuitSolver solver = this.engine;
      Integer iterations = null;
      Integer currentIterations;
      if (solver != null) {
         currentIterations = solver.lastIterations;
      } else {
         currentIterations = null;
      }

      currentIterations.getClass();
      // After more than 100 solver iterations the leakage grows with the iteration count: 101
      // gives about 2e-9, and the 0.1 cap is reached near 2667.
      if (currentIterations.intValue() > 100) {
         CircuitSolver current = this.engine;
         if (current != null) {
            iterations = current.lastIterations;
         }

         iterations.getClass();
         leakage = Math.exp((1.0 - iterations.intValue() / 3000.0) * -20.723265836946414);
         if (leakage > 0.1) {
            leakage = 0.1;
         }
      }

      double voltageNow = this.lastVoltage;
      double nodeConductance = 1e-10;
      // Reverse region with breakdown: the conductance is the slope of both exponentials plus the
      // leakage.
      if (!(voltageNow >= 0.0) && this.reverseVoltage != 0.0) {
         if (!this.ideal) {
            double saturation = this.saturationCurrent;
            double inverse = this.inverseThermalVoltage;
            double forward = Math.exp(voltageNow * inverse) * inverse;
            nodeConductance = (Math.exp((-this.lastVoltage - this.reverseOffset) * 38.662284941040014) * 38.662284941040014 + forward) * saturation + leakage;
         }

         boolean ideal = this.ideal;
         double current;
         if (ideal) {
            current = voltage / (ideal ? 1E10 : this.resistance);
         } else {
            double saturation = this.saturationCurrent;
            double diodeCurrent = (Math.exp(this.lastVoltage * this.inverseThermalVoltage) - Math.exp((-this.lastVoltage - this.reverseOffset) * 38.662284941040014) - 1.0) * saturation;
            // Diode current minus conductance times voltage, so the stamped pair reproduces the
            // diode current at lastVoltage.
            current = -this.lastVoltage * nodeConductance + diodeCurrent;
         }

         CircuitSolver conductanceTarget = this.engine;
         if (conductanceTarget != null) {
            conductanceTarget.stampConductance(nodeConductance, node1, node2);
         }

         CircuitSolver currentTarget = this.engine;
         if (currentTarget != null) {
            currentTarget.stampCurrentSource(current, node1, node2);
         }
      } else {
         // Forward or plain reverse region: the conductance is one exponential's slope plus the
         // leakage.
         double exp = Math.exp(voltageNow * this.inverseThermalVoltage);
         boolean ideal = this.ideal;
         double forwardConductance = !ideal ? this.inverseThermalVoltage * this.saturationCurrent * exp + leakage : nodeConductance;
         double current = ideal ? voltage / (ideal ? 1E10 : this.resistance) : (exp - 1.0) * this.saturationCurrent - this.lastVoltage * forwardConductance;
         CircuitSolver conductanceTarget = this.engine;
         if (conductanceTarget != null) {
            conductanceTarget.stampConductance(forwardConductance, node1, node2);
         }

         CircuitSolver currentTarget = this.engine;
         if (currentTarget != null) {
            currentTarget.stampCurrentSource(current, node1, node2);
         }
      }
   }
}

/*
 * A chip model built from an inner circuit. loadCircuit decodes a payload string with the loader's
 * decoder, parses it with Moshi into a CircuitSetupJson and creates each component through
 * CircuitModelFactory. Inner pins that share a node number are merged into one SolverNode of
 * Stamps. Outer calls such as setNode, setNodeVoltage and setVoltageSource are passed through
 * those stamps and PinBindings to the inner chips, and lifecycle calls go to every inner chip.
 * loadCircuit must run before the node and source methods are used, because until then nodes,
 * sources and chips are empty.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.CircuitSetupJson
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentAdapter
import java.io.IOException
import unnamed.CompositeLoader
import unnamed.CircuitModelFactory
import unnamed.CircuitSolver
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import unnamed.SolverNode
import unnamed.PinBinding
import unnamed.Point
import unnamed.Stamp
import unnamed.Terminal

abstract class CompositeChipModel : BaseChipModel {
	
	/**
	 * Inner models in the order their components appear in the setup; sources and each fan-out
	 * loop follow this order.
	 */
	@JvmField val chips : ArrayList<BaseCircuitModel> = ArrayList()
	/**
	 * Index i is this chip's node i: nodes named by getNodeOrder come first, then leftover shared
	 * nodes, then each inner chip's internal nodes.
	 */
	@JvmField val nodes : ArrayList<SolverNode> = ArrayList()
	@JvmField var initialized : Boolean = false
	/**
	 * One entry per voltage source of each inner chip, in chip order. For example, chips with 1
	 * and 2 sources give index 0 as chip 0 pin 0, and 1 and 2 as chip 1 pins 0 and 1.
	 */
	@JvmField val sources : ArrayList<PinBinding> = ArrayList()
	@JvmField var loader : CompositeLoader? = null
	
	constructor(json: ModelJson) : super(json)
	
	constructor(x: Int, y: Int, angle: Int, reverse: Boolean)
		: super(x, y, angle, reverse)
	
	/**
	 * Inner node numbers that become this chip's fixed nodes, in pin order; its size is the fixed
	 * node count. Numbers that no inner pin uses are skipped while nodes are built, so later
	 * entries move down one slot.
	 */
	abstract fun getNodeOrder() : List<Int>
	
	
	
	/**
	 * Hook run once, at the end of the first loadCircuit, after initialized is already true.
	 */
	open fun onInit() : Unit {
		return
	}
	
	
	
	/**
	 * Each inner voltage source is counted as one of this chip's own, so the count is zero before
	 * loading.
	 */
	final override fun getVoltageSourceCount(): Int {
		return sources.size
	}
	
	final override fun getFixedNodeCount(): Int {
		return getNodeOrder().size
	}
	
	// Breadth-first walk over the nodes joined through the inner chips
	final override fun isConnected(index: Int, target: Int): Boolean {
		// Queue of node indices; the contains check keeps each index from being queued twice, so
		// the walk ends.
		val lest = ArrayList<Int>()
		lest.add(index)
		var set = this.nodes
		var i = 0
		var j = 0
		var k = 0
		while (i < lest.size) {
			j = lest[i]
			if (j == target) {
				return true
			}
			set = this.nodes
			k = -1
			// For each pin stamped on this node, the element's other pins that it reports as
			// joined to that pin are followed.
			while ((++k) < set[j].stamps
							.size) {
				val stamp = set[j].stamps[k]
				val element = stamp.element
				var z = -1
				while ((++z) < element.getFixedNodeCount()) {
					if (z != stamp.index && element.isConnected(stamp.index,
									z)) {
						val zNode = (element as BaseCircuitModel).getPinNode(z)
						// Reaching a pin on inner node number 0 ends the search with true,
						// whatever the target is.
						if (zNode == 0) return true
						var other = -1
						// Every position whose getPinNode value equals the inner node number is
						// queued once.
						while ((++other) != set.size) {
							if (getPinNode(other) == zNode && !lest.contains(other)) {
								lest.add(other)
							}
						}
					}
				}
			}
			
			i++
		}
		return false
	}
	
	
	
	/**
	 * Uses the same walk as isConnected, but it succeeds as soon as any reached stamp's element
	 * reports a ground connection on its pin. It returns false once every reachable node has been
	 * checked.
	 */
	final override fun reachesSource(index: Int): Boolean {
		val todo = ArrayList<Int>()
		todo.add(index)
		var i = 0
		var j = 0
		var k = 0
		while (i < todo.size) {
			j = todo[i]
			var other = -1
			val topNode = nodes
			val set2 = topNode[j].stamps
			k = 0
			while (k < set2.size) {
				val stamp = set2[k]
				val element = stamp.element
				if (element.hasGroundConnection(stamp.index)
				) {
					return true
				}
				var z = -1
				while ((++z) < element.getFixedNodeCount()) {
					if (z != stamp.index) {
						if (element.isConnected(stamp.index, z)
						) {
							val otherNode = (element as BaseCircuitModel).getPinNode(z)
							other = -1
							while ((++other) != topNode.size) {
								if (getPinNode(other) == otherNode && !todo.contains(other)) {
									todo.add(other)
								}
							}
						}
					}
				}
				k++
			}
			
			i++
		}
		return false
	}
	
	/** The encoded inner circuit; this default is the 78xx regulator's. */
	open fun getPayload(): String = "TuMjd1OWtMErmE/L3awJc47+Ed497vhwJWXSfFOqloNNwC1KSxt+5k1cHwwqjn1yTjIC7BxE6p/THOs8xEFMkeOzgvZsYOQTQ3wWKSq4QVbTHOs8xEFMkeBszotEFkjVDLwLEbgF11iKkGB7xkAc4gpZLodpEGqp0xzrPMRBTJF4Nag7uhGElLwAHDkl1FEYinAOb39kuaut8euF/VgZGhZncE02H0dCRLIZq7xgY/7THOs8xEFMkSrR20+DN10DamVuVsDrkDPTHOs8xEFMkeu95Bz6EruL0xzrPMRBTJFivUACBdFGZJd+kauivfpdrfHrhf1YGRrTHOs8xEFMkUP1IFrTUpPqJcXFylLj1NfTHOs8xEFMkawrF7Y7oEOPpIXxZQ+lfmHTHOs8xEFMkfGWIRjjtM8oDLwLEbgF11jTHOs8xEFMkR/atz7WDIFzb/xljH+VcFXTHOs8xEFMkSJhDCAUk1LCvjI1tAyqo7TyL0dVCacEyPGWIRjjtM8oDLwLEbgF11iF7J1kuDoSx9Mc6zzEQUyRrCsXtjugQ48GMqrI4lS57UN8FikquEFW0xzrPMRBTJH/pM4b/rciipuc/onTrYhA0xzrPMRBTJHTHOs8xEFMkXcrR6UXku+uUzqrjOaJ5lTTHOs8xEFMkSG/yRveqf3j0xzrPMRBTJGeB5D9VmZQmD85QN/uUXRH0xzrPMRBTJEdw+Kym+zJgriyi6HjmZ7waUQp5kLVPBHTHOs8xEFMkeEHO3xZZidFwMuJMtXGR8vTHOs8xEFMkb12Iv7D+ZiRScAw2e1cw1+sKxe2O6BDj9ylluFU6fFFIhoukY7xE369I/IHslvLoqwrF7Y7oEOPRX5X2NriSuA6QGq1j8jdLMqjDU7xigCS8ZYhGOO0zygMvAsRuAXXWOePfS+71NqaozbNqoe/YyesKxe2O6BDj4DMdGY/XbJahQQRNRb8/1QMvAsRuAXXWL68MG0gbaXquiG6iXyB8Ioy/CJ/QQMIvWPCkCDp8MNdrCsXtjugQ4+jJHtUOp4TXb68MG0gbaXq/6TOG/63IoqbnP6J062IQNMc6zzEQUyRxKoRh4tPqy1NkaJQk3oJLciKT4QVj7RnrfHrhf1YGRrsMC23I+aKsv9z7LeRj3g50xzrPMRBTJFsw7GzgrHtX9Dt/fc6ENnJrCsXtjugQ4+FqKF2ahiEgFOfMdWF+c9K0xzrPMRBTJHo+G8OOmG58tMc6zzEQUyRZYDXnDtLseo6JSPKgbdX8NMc6zzEQUyR0xzrPMRBTJGJrk1TypI28tuulbvUokZn0xzrPMRBTJHgw9W3wxWTNC8IJV5zITvh0xzrPMRBTJFJgJCRIPP9RNMc6zzEQUyRrCsXtjugQ48kVE085kswH63x64X9WBka0xzrPMRBTJEpGkKLJ+eA4sOqCmwaMLeqrfHrhf1YGRpJgJCRIPP9RNMc6zzEQUyRbPT1/0WwRS3THOs8xEFMkd2JmG0F86P3RjMSEfBuKvK+vDBtIG2l6tMc6zzEQUyRc2PeQB9m9JDrB4v+QPAZ+9Mc6zzEQUyR0xzrPMRBTJFzOAufy8Q7Aa3x64X9WBka0xzrPMRBTJF4Nag7uhGElNMc6zzEQUyR1jCyRg09TsxNaExqsYwAx9Mc6zzEQUyRmMS5fxDHjl5pRHGPaxGYgJjC8d3e/6J40xzrPMRBTJGhdA1zytiNSVKaWzdi7zUUrCsXtjugQ48vT50pEywZbDNlfNmLFHExDr9pSyOZncjdfi/PNeWaJf6HxaS+EMhUrfHrhf1YGRrUWHUJ2srH0ZShdLB7H9QD0OJEN4G1TiLyAGoJpwd3xUmAkJEg8/1E0xzrPMRBTJE/ry3CefLamWvsLRxq7emxmTodkysZSAoKTDEobb0ILUmAkJEg8/1EheydZLg6EsfTHOs8xEFMkXv/lCxzUv0beOsrxD1+QcScrHofV3IAWpgcHuKnLNEF9YRTEO+KY67THOs8xEFMkQiyhWH2tXlsEeYb8wCLsc/THOs8xEFMkRrWHKuSUy6ptLSoO6pOV16sKEcgxOhIdqwrF7Y7oEOPl4OKn032P1EMvAsRuAXXWC2bpWUQaXGufYCboBS6ImCt8euF/VgZGoTfl5UwhriTdLZ3lHcWwNrTHOs8xEFMkWz09f9FsEUt0xzrPMRBTJHdiZhtBfOj90YzEhHwbiryvrwwbSBtperTHOs8xEFMkXNj3kAfZvSQYEKVKt2d5s3THOs8xEFMkdMc6zzEQUyRL6dgGtLbkImt8euF/VgZGtMc6zzEQUyReDWoO7oRhJTTHOs8xEFMkdYwskYNPU7MTWhMarGMAMfTHOs8xEFMkZjEuX8Qx45eaURxj2sRmICYwvHd3v+ieNMc6zzEQUyReDWoO7oRhJRAgqUnbTAVv63x64X9WBka0xzrPMRBTJFEeJnGWBJYNNVbESFTN2yl0xzrPMRBTJGsKxe2O6BDjxMT8Hlp26eWrfHrhf1YGRrTHOs8xEFMkb9g7S+6fGaOi4XmQNXBuLXTHOs8xEFMkawoRyDE6Eh20xzrPMRBTJEMiTDgYJxDqG0OO7+xvn0P0xzrPMRBTJGXoYJ86sqQcYJhtSKnzYmOYASk1DfgzKjTHOs8xEFMkYgk0Qbc8robeyGDwPL+6Qut8euF/VgZGqxRhPG/NLfUntQmClyGE3DTHOs8xEFMkTfOvcGVkTM4fWpV0PhdH8ZDfBYpKrhBVtMc6zzEQUyR7xaq7X4YkUXSOeOJBYZA9QTN2aehq9y40xzrPMRBTJE7RMJDmInS5YPtM/s7Z7oSDLwLEbgF11ib+yEhNURyjoKEfAzEnnyRjPaIQOjacaQMvAsRuAXXWHnitTzKbsaBQ2FnPXp78i78OJMgDW0ZA9Mc6zzEQUyRq+LujY8WP4jeth7cweifhvw4kyANbRkD0xzrPMRBTJEwVxyyPmHFm8GQJqqD46KU8gBqCacHd8VJgJCRIPP9RNMc6zzEQUyRP68twnny2plr7C0cau3psZk6HZMrGUgKCkwxKG29CC1JgJCRIPP9RIXsnWS4OhLH0xzrPMRBTJF7/5Qsc1L9G8SFCDWR3PGlDLwLEbgF11huF8KOYLIgrL481nArZYP90xzrPMRBTJEE3aW1NvxyeSGP4R0wi9lA0xzrPMRBTJGTPX8PI9Xobq3x64X9WBkaIb/JG96p/ePbEcVBy4PGTexJnb6onSf3rfHrhf1YGRoWZ3BNNh9HQkSyGau8YGP+0xzrPMRBTJEq0dtPgzddA2plblbA65Az0xzrPMRBTJHrveQc+hK7i9Mc6zzEQUyRYr1AAgXRRmSXfpGror36Xa3x64X9WBka0xzrPMRBTJEIsoVh9rV5bMLCor8QoVfh0xzrPMRBTJGsKxe2O6BDj+6hEmb83mue0xzrPMRBTJHxliEY47TPKAy8CxG4BddY0xzrPMRBTJEf2rc+1gyBc9o/lPM+WyUO0xzrPMRBTJEiYQwgFJNSwr4yNbQMqqO08i9HVQmnBMjxliEY47TPKAy8CxG4BddYheydZLg6EsfTHOs8xEFMkawrF7Y7oEOPBjKqyOJUue1DfBYpKrhBVtMc6zzEQUyR/6TOG/63Iorp8kFFiaaNCdMc6zzEQUyR0xzrPMRBTJF85mhHvfgGolM6q4zmieZU0xzrPMRBTJEhv8kb3qn949Mc6zzEQUyRngeQ/VZmUJihjgywYMgi7dMc6zzEQUyRHcPispvsyYK4souh45me8GlEKeZC1TwR0xzrPMRBTJEhv8kb3qn949Mc6zzEQUyR6PhvDjphufLTHOs8xEFMkWWA15w7S7HqOiUjyoG3V/DTHOs8xEFMkdMc6zzEQUyRIKQ4Qqtw/4rbrpW71KJGZ9Mc6zzEQUyR4MPVt8MVkzR7o39trb4rJtMc6zzEQUyRSYCQkSDz/UTTHOs8xEFMkawrF7Y7oEOP2BTeHkx1/ESt8euF/VgZGtMc6zzEQUyRKRpCiyfngOLDqgpsGjC3qq3x64X9WBkaPtmEiDQy9V3THOs8xEFMkXPB7+bpken4CWsFxeVBhmm5r2pgObv4Ja3x64X9WBkaVPLVV9mxtidTdI6rh+AnWSq0Hh4B/Dk70xzrPMRBTJFjxxZpF6Tl5TWOhZpNeLsbBM3Zp6Gr3LjTHOs8xEFMkQL2bS6/y4MEQK6ZUt+5CPP8OJMgDW0ZA9Mc6zzEQUyRZO3dR7AZA/o2velE0edHtq3x64X9WBkaIb/JG96p/eNUKRdwNWFTB4FqN5tzJEXzrfHrhf1YGRpm2cMoO20RX5MwYDrxgb0pIb/JG96p/ePrveQc+hK7i1dmofBc+L6+JR5hyww8t24kGXwLqXbdgawrF7Y7oEOPoyR7VDqeE12+vDBtIG2l6v+kzhv+tyKKm5z+idOtiEDTHOs8xEFMkcSqEYeLT6st7gOezT9BAjTIik+EFY+0Z63x64X9WBka7DAttyPmirL/c+y3kY94OdMc6zzEQUyRbMOxs4Kx7V/Q7f33OhDZyawrF7Y7oEOPhaihdmoYhIBTnzHVhfnPStMc6zzEQUyR6PhvDjphufLTHOs8xEFMkWWA15w7S7HqOiUjyoG3V/DTHOs8xEFMkdMc6zzEQUyRia5NU8qSNvLbrpW71KJGZ9Mc6zzEQUyR4MPVt8MVkzQL7nt8hskzh9Mc6zzEQUyRSYCQkSDz/UTTHOs8xEFMkawrF7Y7oEOPnHdyCKfWFY6t8euF/VgZGtMc6zzEQUyRKRpCiyfngOIabwnVStg5X6HlwJZuadfnyIpPhBWPtGet8euF/VgZGkWc8Bo5tBnC0xzrPMRBTJEDLQVUJKgV97ssqkNxTPFDvSPyB7Jby6LTHOs8xEFMkWVhc4T2h5y4bD5umjlRsDPTHOs8xEFMkdMc6zzEQUyRvhX5paYaWZe0tKg7qk5XXtMc6zzEQUyR+kaLI8SgrArTHOs8xEFMkV5gFzjZD0L/9McXrtkcT7PTHOs8xEFMkZ8Be+MkIeSo79W193i1SUVtb7PbYgGcrdMc6zzEQUyR+kaLI8SgrArTHOs8xEFMkb68MG0gbaXq0xzrPMRBTJHuUNoBO6dD62VE16+x1Q3k0xzrPMRBTJHTHOs8xEFMkeBszotEFkjVDLwLEbgF11jTHOs8xEFMkcSqEYeLT6st7gOezT9BAjTTHOs8xEFMkfpSDAv4kzit0xzrPMRBTJFUKRdwNWFTB3mWB3BNKFS1rfHrhf1YGRrTHOs8xEFMkSkaQosn54DiGm8J1UrYOV+h5cCWbmnX5yNHT0nm0nXs0xzrPMRBTJGwwgcZmMMgTKcOUpzUXBDjFyxK7IS3p38MvAsRuAXXWBl3lnWnk4kMnlcD8qEAqmKxTMwPHv9ni9Mc6zzEQUyRuiG6iXyB8IpXIzSxGeXkvAzXJCGpFvsbSYCQkSDz/UTTHOs8xEFMkT+vLcJ58tqZa+wtHGrt6bGZOh2TKxlICgpMMShtvQgtSYCQkSDz/USF7J1kuDoSx9Mc6zzEQUyRe/+ULHNS/RsaXOkcoZ4kCg7YcCqLQU2xxcUR5yShWXIijL0WknS2v9Mc6zzEQUyRc2PeQB9m9JC4uE7rnm9Zg9Mc6zzEQUyReXTCMqF7XYNTOquM5onmVPpSDAv4kzit0xzrPMRBTJF3B0y1fy77xduulbvUokZnPStBmurSSjs1zGn+b2EETwy8CxG4BddYLb6/Bo9QK+rM+bKXK+9dva3x64X9WBkaRZzwGjm0GcLTHOs8xEFMkQMtBVQkqBX3uyyqQ3FM8UO9I/IHslvLotMc6zzEQUyRZWFzhPaHnLg8t3MXsifad9Mc6zzEQUyR0xzrPMRBTJENlGQC7C5iDbS0qDuqTlde0xzrPMRBTJH6RosjxKCsCtMc6zzEQUyRXmAXONkPQv8p9BZDPZAFotMc6zzEQUyRnwF74yQh5Kjv1bX3eLVJRW1vs9tiAZyt0xzrPMRBTJH6RosjxKCsCtMc6zzEQUyRvrwwbSBtperTHOs8xEFMke5Q2gE7p0PrZUTXr7HVDeTTHOs8xEFMkdMc6zzEQUyR4GzOi0QWSNUMvAsRuAXXWNMc6zzEQUyRxKoRh4tPqy2neypfy9ayY9Mc6zzEQUyR+lIMC/iTOK3THOs8xEFMkVQpF3A1YVMHEuHihs3ojUbTHOs8xEFMkawrF7Y7oEOP3AEPmgamlCmvmU64yo+ghNMc6zzEQUyR+lIMC/iTOK3THOs8xEFMkeu95Bz6EruL0xzrPMRBTJFivUACBdFGZJd+kauivfpdrfHrhf1YGRrTHOs8xEFMkUP1IFrTUpPqJcXFylLj1NfTHOs8xEFMkawrF7Y7oEOPvDAPzerDkunTHOs8xEFMkfGWIRjjtM8oDLwLEbgF11jTHOs8xEFMkR/atz7WDIFz0uYGSllcVr3THOs8xEFMkSJhDCAUk1LCvjI1tAyqo7TyL0dVCacEyPGWIRjjtM8orfHrhf1YGRowZ+ztcCaZhQmr3O1jWopubTVzGqdzpO1v/GWMf5VwVVOOrVTzv559C6LjJ72mAdVRDR1T9OQAAdMc6zzEQUyRLo6xKc8GVe7Iik+EFY+0Z63x64X9WBkaA+x576sb2574egq/fAcvseSDokltykkhwrWRJIPf2bAjR09J5tJ17GYjWztA4emI"
	
	/**
	 * The solver is stored here and handed to every inner chip, so they all share it.
	 */
	final override fun attachSolver(solver: CircuitSolver): Unit {
		this.solver = solver
		for (i in chips) {
			i.attachSolver(solver)
		}
	}
	
	final override fun prepare(): Unit {
		for (i in chips) {
			i.prepare()
		}
	}
	
	fun loadCircuit(loader: CompositeLoader): Unit {
		this.loader = loader
		// The loader is replaced on every call, but the build below runs once. Running it again
		// would append duplicate chips, nodes and pins.
		if (initialized) return
		// The decoded text is the JSON setup that the adapter below reads.
		val setupString = loader.decoder.decode(getPayload())
		val builder = Moshi.Builder()
		builder.add(ComponentAdapter())
		val adapter = builder.add(KotlinJsonAdapterFactory()).build().adapter(
						CircuitSetupJson::class.java)
		var json: CircuitSetupJson?
		try {
			json = adapter.fromJson(setupString) as CircuitSetupJson?
		} catch (e: IOException) {
			e.printStackTrace()
			json = CircuitSetupJson()
		}
		val setup = json ?: CircuitSetupJson()
		val map = HashMap<Int, SolverNode>()
		for (component in setup.components) {
			val model = CircuitModelFactory.produceModel(component)
			chips.add(model)
			// Each pin's stamp is grouped by its inner node number.
			for (pin in 0 until model.getFixedNodeCount()) {
				val pnode = model.getPinNode(pin)
				val stamp = Stamp().apply {
					index = pin
					element = model
				}
				// The first pin on a number creates its SolverNode, and later pins add to it. For
				// example, two parts with a pin on node 4 give one node with two stamps.
				if (pnode in map.keys) {
					map[pnode]?.let {
						it.stamps.add(stamp)
					}
				} else {
					val level = SolverNode()
					level.stamps.add(stamp)
					map[pnode] = level
				}
			}
		}
		// Nodes named by getNodeOrder are moved first and removed from the map, so they are not
		// added again below.
		val order = getNodeOrder()
		for (index in order) {
			if (index in map) {
				nodes.add(map[index]!!)
				map.remove(index)
			}
		}
		// The leftover shared nodes follow in HashMap iteration order, which is not specified.
		for (mapIitm in map) {
			nodes.add(mapIitm.value)
		}
		// Each inner internal node gets its own SolverNode whose stamp index continues after that
		// chip's pins. For example, a chip with 3 pins and 2 internal nodes gets indices 3 and 4.
		for (i in chips) {
			for (internal in 0 until i.internalNodeCount) {
				nodes.add(
						SolverNode().apply {
							stamps.add(Stamp().apply {
								index = i.getFixedNodeCount() + internal
								element = i
							})
						}
				)
			}
		}
		for (i in chips.indices) {
			for (p in 0 until chips[i].getVoltageSourceCount()) {
				sources.add(PinBinding(p, chips[i]))
			}
		}
		// The terminals array grows to fixed plus internal size. Existing entries are copied, and
		// new slots are filled with Terminal(0, 0, true, true) so later loops can dereference
		// every slot.
		val oterm = terminals.clone()
		terminals = arrayOfNulls(getFixedNodeCount() + internalNodeCount)
		System.arraycopy(oterm, 0, terminals, 0, oterm.size)
		for (i in getFixedNodeCount()
				until terminals.size) {
			if (terminals[i] == null) {
				terminals[i] = Terminal(0, 0, true, true)
			}
		}
		initialized = true
		onInit()
	}
	
	/**
	 * Sets the current on every terminal whose node equals index; every slot is expected to be
	 * non-null.
	 */
	final override fun setCurrent(index: Int, value: Double): Unit {
		for (i in terminals.indices) {
			if (index == terminals[i]!!.node) {
				terminals[i]!!.current = value
			}
		}
	}
	
	/**
	 * The outer source index is mapped through sources to the owning inner chip and its local pin,
	 * and the state is also recorded on the binding.
	 */
	final override fun setVoltageSource(index: Int, state: Int): Unit {
		sources[index].element.setVoltageSource(sources[index].pinIndex, state)
		sources[index].state = state
	}
	
	/**
	 * After recording the value on this chip, the same value is pushed to every inner pin stamped
	 * on that node.
	 */
	final override fun setNode(index: Int, value: Int): Unit {
		super.setNode(index, value)
		val stamps = nodes[index].stamps
		for (stamp in stamps) {
			stamp.element.setNode(stamp.index, value)
		}
	}
	
	/**
	 * Same forwarding as setNode, but for voltages.
	 */
	final override fun setNodeVoltage(index: Int, value: Double): Unit {
		super.setNodeVoltage(index, value)
		val stamps = nodes[index].stamps
		for (stamp in stamps) {
			stamp.element.setNodeVoltage(stamp.index, value)
		}
	}
	/**
	 * Finds the first terminal at point and adds up the currents of all inner chip terminals that
	 * share its node number. It stores the sum and returns it negated; for example, inner currents
	 * 0.2 and 0.3 store 0.5 and return -0.5. If no terminal sits at point, it returns 0.0.
	 */
	override fun computeCurrent(point: Point): Double {
		for (node in terminals) {
			if (point == node!!.position) {
				var ichp = 0.0
				for (j in chips) {
					for (j2 in (j as BaseCircuitModel).terminals) {
						if (j2!!.node == node.node) ichp += j2.current
					}
				}
				node.current = ichp
				return -ichp
			}
		}
		return 0.0
	}
	
	/**
	 * Every terminal slot must be non-null, which loadCircuit ensures for slots past the fixed
	 * nodes.
	 */
	override fun resetCurrents(): Unit {
		for (index in 0 until terminals.size) {
			terminals[index]!!.current = 0.0
		}
	}
	
	/**
	 * Each inner chip steps once, in chip order.
	 */
	final override fun commit(): Unit {
		for (i in chips) {
			i.doStep()
		}
	}
	/**
	 * Counts everything after the fixed nodes: leftover shared nodes and inner internal nodes. For
	 * example, 5 nodes with an order of size 3 give 2. Before loading, this value is negative.
	 */
	final override val internalNodeCount: Int get() {
		return nodes.size - getFixedNodeCount()
	}
	
	/**
	 * Power is the sum of each inner chip's getPower.
	 */
	final override fun getTotalPower(): Double {
		var amper = 0.0
		for (i in chips) {
			amper += i.getPower()
		}
		return amper
	}
	
	/**
	 * Clearing state here starts a new iteration on each inner chip.
	 */
	final override fun clearState() {
		for (i in chips) {
			i.startIteration()
		}
	}

	final override fun isComposite(): Boolean {
		return true
	}
	
	final override fun reset(): Unit {
		for (i in chips) {
			i.reset()
		}
	}
	
	/**
	 * Each inner chip is told that the step has finished.
	 */
	final override fun finishStep(): Unit {
		for (i in chips) {
			i.stepFinished()
		}
	}
	
}

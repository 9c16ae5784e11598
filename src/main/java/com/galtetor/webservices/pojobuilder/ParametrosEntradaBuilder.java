/*
 * Fluent builder that fills a ParametrosEntrada step by step, each agregar method returning the
 * builder for chaining. Some overloads derive values from entities, and a Jackson ObjectMapper
 * turns objects into JSON for objetoAConvertir and for the finished parameter set.
 */
package com.galtetor.webservices.pojobuilder;

import com.galtetor.ayudas.jdbc.QueryDinamico;
import com.galtetor.entidades.administracion.otros.GruposConf;
import com.galtetor.entidades.administracion.procesos.Atributos;
import com.galtetor.entidades.administracion.procesos.ConfiguracionAtributos;
import com.galtetor.entidades.procesos.Tarea;
import com.galtetor.webservices.pojo.ParametrosEntrada;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class ParametrosEntradaBuilder {

   private final ParametrosEntrada entrada;
   private final ObjectMapper mapper;
   
   public ParametrosEntradaBuilder() {
      this.entrada = new ParametrosEntrada();
      this.mapper = new ObjectMapper();
   }
   
   /**
    * Wraps the given instance and changes it in place instead of starting from an empty one.
    */
   public ParametrosEntradaBuilder(ParametrosEntrada entrada) {
      this.entrada = entrada;
      this.mapper = new ObjectMapper();
   }
   
   public ParametrosEntradaBuilder agregarFieldEntradaSalida(final String fieldEntrada, final String fieldSalida) {
      System.out.println(fieldEntrada + " - " + fieldSalida);
      // A repeated input field replaces its earlier output field.
      entrada.getFieldEntradaSalida().put(fieldEntrada, fieldSalida);
      return this;
   }
   
   public ParametrosEntradaBuilder agregarClase(final String clase) {
      entrada.setNombreClase(clase);
      return this;
   }
   
   public ParametrosEntradaBuilder agregarClase(final Class clase) {
      // Stores the fully qualified name, unlike the String overload, which stores the text as
      // given.
      entrada.setNombreClase(clase.getName());
      return this;
   }
   
   public ParametrosEntradaBuilder agregarConfiguracion(final GruposConf gc) {
      entrada.setGruposConf(gc);
      return this;
   }

   public ParametrosEntradaBuilder agregarQuery(final String query) {
      entrada.setQueryEjecutar(query);
      return this;
   }
   
   public ParametrosEntradaBuilder agregarQuery(final ConfiguracionAtributos configuracion, final Tarea tarea) throws ClassNotFoundException, NoSuchFieldException, IllegalAccessException {
      Atributos query = configuracion.getQuery();
      // QueryDinamico builds the SQL from the configured query attribute and the task; its
      // exceptions pass to the caller.
      return agregarQuery(QueryDinamico.generarQuery(query, tarea));
   }
   
   public ParametrosEntradaBuilder agregarConfiguracion(final ConfiguracionAtributos conf) {
      return agregarConfiguracion(conf.getConfiguracionUtilizada());
   }
   
   public ParametrosEntradaBuilder agregarFieldsEntradaSalida(List<Atributos> fields) {
      System.out.println(fields.size());
      for (Atributos field : fields) {
         // Each attribute's value becomes the input key and its mapping attribute's value the
         // output field; later duplicates win.
         agregarFieldEntradaSalida(field.getValorAtributo(), field.getMapeo().getValorAtributo());
      }
      return this;
   }
   
   public ParametrosEntradaBuilder agregarObjetoAConvertir(final String objetoAConvertir) {
      entrada.setObjetoAConvertir(objetoAConvertir);
      return this;
   }

   public ParametrosEntradaBuilder agregarObjetoAConvertir(final Object objetoAConvertir) throws IOException {
      return agregarObjetoAConvertir(mapper.writeValueAsString(objetoAConvertir));
   }
   
   public ParametrosEntrada construir() {
      // Returns the same instance the builder fills, so later agregar calls still change it.
      return entrada;
   }
   
   public String construirJson() throws IOException {
      // Jackson reads through the getters, so an unset field map is written as an empty object.
      return mapper.writeValueAsString(entrada);
   }
}
